package app.thread;

import java.util.concurrent.ThreadFactory;

/** Fabrique des threads à nom clair, démons ou non selon le réglage donné. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    /**
     * Every thread gets the same name. Daemon threads do not keep the JVM alive.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
