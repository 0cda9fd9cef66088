/*
 * Static helpers used across the consent code. Device feature checks keep their answers in static
 * Boolean fields that stay null until first asked and are then cached for the process.
 * Precondition checks throw with formatted index messages. Coroutine helpers complete a ScopedJob
 * and route exceptions to a context handler. Other helpers build fixed-size thread pools, produce
 * a cached MD5 hex of the Android ID, and read motion-photo items from an XML directory. Only
 * getHashedAndroidId is synchronized; the other caches are written without a lock.
 */
package app.consent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.ArrayBackedList;
import com.google.android.gms.internal.ads.ArrayBackedLists;
import com.google.android.gms.internal.ads.ArrayCapacity;
import com.google.android.gms.internal.ads.MotionPhotoItem;
import com.google.android.gms.internal.ads.zg0;

import coroutines.EmptyState;
import coroutines.ExceptionHandler;
import coroutines.ExceptionHandling;
import coroutines.FailedResult;
import coroutines.IncompleteState;
import coroutines.IncompleteStateBox;
import errors.ErrorUtils;
import executors.DefaultExecutor;
import functions.TwoArgFunction;
import handlers.ContextExceptionHandler;
import intrinsics.Suspension;
import jobs.ScopedJob;
import pools.ExecutorSource;
import queues.TaskQueue;
import scope.ExecutionContext;
import threads.WorkerThreadFactory;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ConsentUtils {
    /**
     * Cached by hasCnFeatureCheck. Null means the feature has not been queried yet.
     */
    public static Boolean hasCnFeature;
    public static Boolean hasServicesUpdater;
    public static Boolean unusedFlagE;
    public static Boolean unusedFlagF;
    public static Boolean unusedFlagG;
    public static String hashedAndroidId;
    public static Boolean isWatchDevice;
    public static int version = 2;

    public static final lx0 lockA = new lx0(5);
    public static final lx0 lockB = new lx0(16);
    public static final lx0 lockC = new lx0(28);
    public static final zg0 lockD = new zg0(10);
    public static final zg0 lockE = new zg0(21);

    /**
     * Sentinel states compared by reference. For example, runCoroutineBlock treats a tryComplete
     * result of completingWaitingState as a suspension.
     */
    public static final s_2 completingAlreadyState = new s_2("COMPLETING_ALREADY");
    public static final s_2 completingWaitingState = new s_2("COMPLETING_WAITING_CHILDREN");
    public static final s_2 completingRetryState = new s_2("COMPLETING_RETRY");
    public static final s_2 tooLateToCancelState = new s_2("TOO_LATE_TO_CANCEL");
    public static final s_2 sealedState = new s_2("SEALED");

    public static final EmptyState falseFlag = new EmptyState(false);
    public static final EmptyState trueFlag = new EmptyState(true);

    public static final String[] motionPhotoKeys = {
        "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
    };
    public static final String[] motionPhotoTimestampKeys = {
        "Camera:MotionPhotoPresentationTimestampUs",
        "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs",
        "GCamera:MicroVideoPresentationTimestampUs"
    };
    public static final String[] microVideoOffsetKeys = {
        "Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"
    };

    /**
     * ConsentComponent passes this pool when it builds infoRef and contextRef.
     */
    public static final ExecutorSource cachedPool = new ExecutorSource(24);

    /**
     * Null-safe equality check between a string and an arbitrary value.
     * @param knownValue string to compare
     * @param value value to compare against
     * @return whether both are the same reference or equal
     */
    public static boolean equalsSafe(String knownValue, Object value) {
        // The reference check covers two nulls, giving true. A null knownValue with a non-null
        // value then gives false.
        if (knownValue == value) return true;
        if (knownValue == null) return false;
        return knownValue.equals(value);
    }

    /**
     * The pool has a fixed size, with core and maximum both set to threadCount, so keep-alive 0
     * never applies to surplus threads. Only queueTypeInt 2 selects TaskQueue, and any other value
     * gets an unbounded LinkedBlockingQueue. The priority is passed to every worker thread.
     */
    public static ThreadPoolExecutor createThreadPool(int threadCount, int priority, int queueTypeInt) {
        boolean useTaskQueue = queueTypeInt == 2;
        BlockingQueue executionQueue = useTaskQueue ? new TaskQueue() : new LinkedBlockingQueue<>();
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(priority);
        return new ThreadPoolExecutor(threadCount, threadCount, 0, TimeUnit.MILLISECONDS, executionQueue, threadFactory);
    }

    /**
     * Helper method to unwrap the incomplete state held by a wrapped completion state.
     * @param state attached completion state
     * @return potentially unwrapped attached completion state
     */
    public static final Object unwrapCompletion(Object state) {
        // Only an IncompleteStateBox holding a non-null state is unwrapped. Any other state is
        // returned as it is.
        IncompleteStateBox completedWrapper = (IncompleteStateBox) (state instanceof IncompleteStateBox ? state : null);
        if (completedWrapper == null) return state;
        IncompleteState incompleteState = completedWrapper.state;
        return incompleteState != null ? incompleteState : state;
    }

    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            // The handler is looked up under DefaultExecutor.key and must be a
            // ContextExceptionHandler, since it is cast to that type.
            ExceptionHandler handler = (ExceptionHandler) context.get(DefaultExecutor.key);
            if (handler != null) {
                ((ContextExceptionHandler) handler).handleException(context, exception);
                return;
            }
        } catch (Throwable caught) {
            // If the handler rethrows the same exception, it is passed on unchanged. A different
            // throwable is wrapped, with the original added as suppressed, so both reach
            // handleUncaught.
            if (exception != caught) {
                RuntimeException newException = new RuntimeException("Exception while trying to handle coroutine exception", caught);
                ErrorUtils.addSuppressed(newException, exception);
                caught = newException;
            }
            ExceptionHandling.handleUncaught(context, caught);
            return;
        }
        // Reached only when the context has no handler.
        ExceptionHandling.handleUncaught(context, exception);
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void checkArgument(String expression, boolean result) {
        if (!result) {
            throw new IllegalArgumentException(expression);
        }
    }

    public static void checkPositionIndexes(int start, int end, int collectionSize) {
        String message;
        // Valid when 0 ≤ start ≤ end ≤ size. Start is checked before end. For example, start 2,
        // end 1, size 5 fails with "end index (1) must not be less than start index (2)".
        if (start >= 0 && end >= start && end <= collectionSize) {
            return;
        }
        if (start < 0 || start > collectionSize) {
            message = describePositionError(start, collectionSize, "start index");
        } else if (end < 0 || end > collectionSize) {
            message = describePositionError(end, collectionSize, "end index");
        } else {
            message = MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkElementIndex(int index, int size) {
        String message;
        // Valid when 0 ≤ index < size. For example, index 5 with size 5 gives "index (5) must be
        // less than size (5)". A negative size is reported only when the index is not negative.
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = MessageFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException("negative size: " + size);
                }
                message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /** Runs the block and completes the scoped job with its result, or reports suspension. */
    public static final Object runCoroutineBlock(ScopedJob coroutine, ScopedJob instance, TwoArgFunction function) throws Throwable {
        Object invocation;
        try {
            com.bumptech.glide.e.e(function);
            // Any throwable from the block becomes a FailedResult, so it goes through tryComplete
            // like a normal result instead of escaping directly.
            invocation = function.invoke(instance, coroutine);
        } catch (Throwable th) {
            invocation = new FailedResult(false, th);
        }
        Object suspendedState = Suspension.COROUTINE_SUSPENDED;
        // A suspended block is returned as the suspension marker without completing the coroutine.
        if (invocation == suspendedState) {
            return suspendedState;
        }
        Object completion = coroutine.tryComplete(invocation);
        if (completion == completingWaitingState) {
            return suspendedState;
        }
        // A failed completion rethrows its original cause. Any other completion is unwrapped
        // before it is returned.
        if (completion instanceof FailedResult) {
            throw ((FailedResult) completion).cause;
        }
        return unwrapCompletion(completion);
    }

    public static String describePositionError(int position, int collectionSize, String indexName) {
        // A negative position is reported first. A negative size throws IllegalArgumentException.
        // Otherwise the message is, for example, "start index (7) must not be greater than size
        // (5)".
        if (position < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", indexName, Integer.valueOf(position));
        } else if (collectionSize < 0) {
            throw new IllegalArgumentException("negative size: " + collectionSize);
        } else {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", indexName, Integer.valueOf(position), Integer.valueOf(collectionSize));
        }
    }

    public static boolean hasCnFeatureCheck(Context applicationContext) {
        if (hasCnFeature == null) {
            PackageManager pkgManager = applicationContext.getPackageManager();
            hasCnFeature = pkgManager.hasSystemFeature("cn.google");
        }
        return hasCnFeature;
    }

    public static boolean hasServicesUpdaterFeature(Context applicationContext) {
        if (hasServicesUpdater == null) {
            PackageManager pkgManager = applicationContext.getPackageManager();
            // Both features are needed. The second is queried only when the first is present.
            hasServicesUpdater = pkgManager.hasSystemFeature("com.google.android.feature.services_updater") &&
                pkgManager.hasSystemFeature("cn.google.services");
        }
        return hasServicesUpdater;
    }

    public static boolean isWatchOrLegacyDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatchDevice == null) {
            isWatchDevice = packageManager.hasSystemFeature("android.hardware.type.watch");
        }

        // API levels below 24 count as legacy. A watch there returns true without the other
        // checks.
        boolean isLegacyWatch = isWatchDevice && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N);
        if (isLegacyWatch) {
            return true;
        }

        // Without the feature the answer is false. With it, API 25 gives true, API 28 gives false
        // and API 31 gives true.
        if (!ConsentUtils.hasCnFeatureCheck(context)) {
            return false;
        }

        // From Android 8.0 on, Android 11 or later is needed as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
        }

        return true;
    }

    /** Maps a zero-based index to its one-based value, falling back to 1. */
    public static int valueForIndex(int index) {
        int[] values = {1, 2, 3};
        // For example, 0 gives 1 and 2 gives 3, while 5 or -1 fall through to 1.
        for (int position = 0; position < 3; position++) {
            int value = values[position];
            int zeroBased = value - 1;
            if (value == 0) {
                throw null;
            }
            if (zeroBased == index) {
                return value;
            }
        }
        return 1;
    }

    /** Returns the cached upper-case MD5 hex of the Android ID, or an empty string if hashing fails. */
    public static synchronized String getHashedAndroidId(Context context) {
        // Computed once, and the result is cached even if it is the empty string, so a failed hash
        // is never retried.
        if (hashedAndroidId == null) {
            String androidId;
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) androidId = null;
            else androidId = Settings.Secure.getString(contentResolver, "android_id");
            // When the ID is null or f_2.isEmulator() returns true, the fixed text "emulator" is
            // hashed instead.
            if (androidId == null || com.bumptech.glide.f_2.isEmulator()) androidId = "emulator";
            // NoSuchAlgorithmException is retried up to three times, and only the third failure
            // sets the empty string. An ArithmeticException gives the empty string at once.
            for (int i = 0; i < 3; ++i) {
                try {
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    md.update(androidId.getBytes());
                    BigInteger bi = new BigInteger(1, md.digest());
                    // %032X left-pads with zeros, so a digest that starts with zero bytes still
                    // gives 32 upper-case hex digits.
                    androidId = String.format("%032X", bi);
                    break;
                } catch (NoSuchAlgorithmException e) {
                    if (i == 2) {
                        androidId = "";
                    }
                } catch (ArithmeticException e) {
                    androidId = "";
                    break;
                }
            }
            hashedAndroidId = androidId;
        }
        return hashedAndroidId;
    }

    public static ArrayBackedList parseMotionPhotoItems(XmlPullParser parser, String containerPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        Object[] items = new Object[4];
        int count = 0;
        do {
            String itemTag = containerPrefix.concat(":Item");
            // The parser advances before each check, so the event it starts on is never examined.
            // The loop ends once isEndTag matches the container's ":Directory" end tag.
            parser.next();
            if (com.bumptech.glide.d_2.isStartTag(parser, itemTag)) {
                String mimeKey = itemPrefix.concat(":Mime");
                String semanticKey = itemPrefix.concat(":Semantic");
                String lengthKey = itemPrefix.concat(":Length");
                String paddingKey = itemPrefix.concat(":Padding");
                String mime = com.bumptech.glide.d_2.getAttributeValue(parser, mimeKey);
                String semantic = com.bumptech.glide.d_2.getAttributeValue(parser, semanticKey);
                String length = com.bumptech.glide.d_2.getAttributeValue(parser, lengthKey);
                String padding = com.bumptech.glide.d_2.getAttributeValue(parser, paddingKey);
                // A missing mime or semantic attribute discards every item collected so far and
                // returns EMPTY. Semantic is checked but not stored.
                if (mime == null || semantic == null) {
                    return ArrayBackedList.EMPTY;
                }
                // A missing length or padding counts as 0. Text that is not a number throws
                // NumberFormatException from Long.parseLong.
                long lengthValue = length != null ? Long.parseLong(length) : 0;
                long paddingValue = padding != null ? Long.parseLong(padding) : 0;
                MotionPhotoItem item = new MotionPhotoItem(mime, lengthValue, paddingValue);
                int nextCount = count + 1;
                int capacity = items.length;
                // The array starts with room for 4, so the fifth item is the first to grow it
                // through ArrayCapacity.expandedCapacity.
                if (capacity < nextCount) {
                    items = Arrays.copyOf(items, ArrayCapacity.expandedCapacity(capacity, nextCount));
                }
                items[count] = item;
                count = nextCount;
            }
        } while (!com.bumptech.glide.d_2.isEndTag(parser, containerPrefix.concat(":Directory")));
        return ArrayBackedLists.of(count, items);
    }
}
