package signin;

/** Result of a sign-in. */
public class SignInResult {
}
