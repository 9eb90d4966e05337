package com.pelranex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Lets the paused main looper run, with its clock following real time, until the app is quiet: nothing due on
 * the main looper, no work due within {@code settle.horizonMs}, and the same screen, for {@code settle.quietMs}.
 * Work that comes back without end does not count: drawing frames (animations) and tasks that post themselves
 * again (a blinking cursor). Background threads run freely meanwhile; their results arrive as main-looper posts, and
 * the app is not quiet while a thread of its queues or of the stand-in server runs a task.
 * Gives up after {@code settle.maxMs}.
 */
final class Settle {
    private static final long STEP_MS = 50;

    private Settle() {
    }

    /** Runs for at least minMs, then until quiet. */
    static void run(long minMs, Supplier<String> screen) throws Exception {
        long quietMs = Long.getLong("settle.quietMs", 500);
        long horizonMs = Long.getLong("settle.horizonMs", 1500);
        long maxMs = Long.getLong("settle.maxMs", 20000);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long quiet = 0;
        String last = null;
        Map<Object, Long> lastWhen = new HashMap<>();
        Map<Object, Integer> repeats = new HashMap<>();
        while (true) {
            boolean busy = !main.isIdle();
            main.idle();
            busy |= workDue(horizonMs, lastWhen, repeats) || backgroundBusy();
            main.idleFor(Duration.ofMillis(STEP_MS));
            String now = screen.get();
            busy |= !now.equals(last);
            last = now;
            quiet = busy ? 0 : quiet + STEP_MS;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed >= minMs && quiet >= quietMs) {
                return;
            }
            if (elapsed >= minMs + maxMs) {
                System.out.println("[launcher] still busy after " + maxMs + " ms; going on");
                return;
            }
            Thread.sleep(STEP_MS);
        }
    }

    /**
     * Whether a main-looper message is due within horizonMs, other than a drawing frame or a task seen posted again
     * twice (same runnable, or same handler and what, at a later time).
     */
    private static boolean workDue(long horizonMs, Map<Object, Long> lastWhen, Map<Object, Integer> repeats)
            throws ReflectiveOperationException {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        long limit = SystemClock.uptimeMillis() + horizonMs;
        boolean due = false;
        synchronized (queue) {
            for (Message message = (Message) MESSAGES.get(queue); message != null; message = (Message) NEXT.get(message)) {
                // Frames (and the sync barriers of layout passes) come from the Choreographer.
                if (message.getTarget() == null || message.getTarget().getClass().getName().startsWith("android.view.Choreographer")) {
                    continue;
                }
                Object task = message.getCallback() != null ? message.getCallback()
                        : message.getTarget() + "/" + message.what;
                Long before = lastWhen.put(task, message.getWhen());
                if (before != null && before != message.getWhen()) {
                    repeats.merge(task, 1, Integer::sum);
                }
                due |= message.getWhen() <= limit && repeats.getOrDefault(task, 0) < 2;
            }
        }
        return due;
    }

    /** Whether a thread of the app's queues or of the stand-in server is running a task (not waiting for one). */
    private static boolean backgroundBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().matches("(Network|SequentialNetwork|Operation|Dispatch)Queue-\\d+|stand-in-server")
                    && Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getMethodName().equals("getTask"))) {
                return true;
            }
        }
        return false;
    }

    private static final Field MESSAGES = field(MessageQueue.class, "mMessages");
    private static final Field NEXT = field(Message.class, "next");

    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
