// Stand-in for WorkManager's token identifying one started piece of work.
package androidx.work.impl;

public class StartStopToken {
}
