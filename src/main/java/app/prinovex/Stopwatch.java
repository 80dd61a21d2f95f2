/*
 * A stopwatch built on wall-clock milliseconds that can be paused and resumed. startTime is moved
 * forward on resume so that paused time is not counted, and pausedAt holds the elapsed time at the
 * moment of pausing. Call start or resume before pause, because after reset startTime is 0 and
 * pause would record the full current epoch time.
 */
package app.prinovex;

public final class Stopwatch {
    public long startTime;
    public boolean running;
    public long pausedAt;

    /**
     * While running, the result is now minus startTime. While stopped, the result equals pausedAt,
     * because startTime is recomputed first. Two separate clock reads can make it differ by a
     * millisecond.
     */
    public final long getElapsedMillis() {
        // While paused, the start is shifted so the elapsed time stays frozen at the pause point.
        if (!this.running) {
            this.startTime = System.currentTimeMillis() - this.pausedAt;
        }

        return System.currentTimeMillis() - this.startTime;
    }

    public final void pause() {
        this.running = false;
        this.pausedAt = System.currentTimeMillis() - this.startTime;
    }

    public final void resume() {
        this.running = true;
        // For example, if the watch was paused at 4,000 ms and resume runs at time T, startTime
        // becomes T-4000. Counting then carries on from 4 s.
        this.startTime = System.currentTimeMillis() - this.pausedAt;
    }

    /**
     * pausedAt is not cleared here, so a value left over from earlier is dropped only by reset.
     */
    public final void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }

    public final void reset() {
        this.running = false;
        this.startTime = 0L;
        this.pausedAt = 0L;
    }

    /**
     * Builds hours:minutes:seconds.rest with no zero padding, and the part after the dot is the
     * full getElapsedMillis value. For example, 3,725,500 ms while running prints "1:2:5.3725500".
     * When stopped, the first three parts are 0, so a pause at 4,000 ms prints "0:0:0.4000".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long seconds = 0L;
        long value;
        if (this.running) {
            long elapsed = System.currentTimeMillis() - this.startTime;
            long sixty = (long)60;
            value = elapsed / (long)1000 / sixty / sixty;
        } else {
            value = seconds;
        }

        sb.append(value);
        sb.append(':');
        long divisor;
        if (this.running) {
            value = System.currentTimeMillis() - this.startTime;
            divisor = (long)60;
            value = value / (long)1000 / divisor % divisor;
        } else {
            value = seconds;
        }

        sb.append(value);
        sb.append(':');
        if (this.running) {
            seconds = System.currentTimeMillis() - this.startTime;
            divisor = (long)60;
            seconds = seconds / (long)1000 % divisor;
        }

        sb.append(seconds);
        sb.append('.');
        sb.append(this.getElapsedMillis());
        return sb.toString();
    }
}
