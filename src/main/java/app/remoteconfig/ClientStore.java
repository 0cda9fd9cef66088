package app.remoteconfig;

// Client settings store.
public class ClientStore {
}
