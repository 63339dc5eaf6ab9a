// Stand-in for the Fetch download manager (com.tonyodev.fetch2:fetch2, not served here): the app
// only creates an instance for injection and enqueues nothing, so this keeps its configuration.
package com.tonyodev.fetch2;

public class Fetch {
    private final FetchConfiguration fetchConfiguration;

    private Fetch(FetchConfiguration fetchConfiguration) {
        this.fetchConfiguration = fetchConfiguration;
    }

    public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
        return new Fetch(fetchConfiguration);
    }
}
