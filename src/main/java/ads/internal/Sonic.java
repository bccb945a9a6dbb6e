package ads.internal;

import java.util.Arrays;

/**
 * Changes the speed and pitch of 16-bit PCM: time is stretched by dropping or repeating pitch
 * periods (blended by overlap-add) at speed / pitch, then the result is resampled by pitch.
 */
public final class Sonic {
    public final int channelCount;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrameCount;
    public float speed = 1f;
    public float pitch = 1f;
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] pitchBuffer;
    public int inputFrameCount;
    public int outputFrameCount;
    public int pitchFrameCount;
    public int remainingInputToCopyFrameCount;
    public double pitchPosition;

    public Sonic(int sampleRateHz, int channelCount) {
        this.channelCount = channelCount;
        minPeriod = sampleRateHz / 400;
        maxPeriod = sampleRateHz / 65;
        maxRequiredFrameCount = 2 * maxPeriod;
        inputBuffer = new short[maxRequiredFrameCount * channelCount];
        outputBuffer = inputBuffer.clone();
        pitchBuffer = inputBuffer.clone();
    }

    private short[] grow(short[] buffer, int frames, int more) {
        int size = (frames + more) * channelCount;
        return size <= buffer.length ? buffer : Arrays.copyOf(buffer, Math.max(size, buffer.length * 3 / 2));
    }

    /** Makes room for this many input frames after those held. */
    public void ensureInputCapacity(int frames) {
        inputBuffer = grow(inputBuffer, inputFrameCount, frames);
    }

    /** Turns the input held into output, keeping what is too short to process yet. */
    public void processStreamInput() {
        int start = outputFrameCount;
        int ch = channelCount;
        float s = speed / pitch;
        if (s > 1.00001f || s < 0.99999f) {
            changeSpeed(s);
        } else {
            copyToOutput(0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (pitch == 1f) {
            return;
        }
        // Resamples the new output: output frame k reads the stretched audio at k * pitch.
        int n = outputFrameCount - start;
        pitchBuffer = grow(pitchBuffer, pitchFrameCount, n);
        System.arraycopy(outputBuffer, start * ch, pitchBuffer, pitchFrameCount * ch, n * ch);
        pitchFrameCount += n;
        outputFrameCount = start;
        while (pitchPosition + 1 < pitchFrameCount) {
            int i = (int) pitchPosition;
            double f = pitchPosition - i;
            outputBuffer = grow(outputBuffer, outputFrameCount, 1);
            for (int c = 0; c < ch; c++) {
                outputBuffer[outputFrameCount * ch + c] =
                        (short) (pitchBuffer[i * ch + c] * (1 - f) + pitchBuffer[(i + 1) * ch + c] * f);
            }
            outputFrameCount++;
            pitchPosition += pitch;
        }
        int drop = Math.min((int) pitchPosition, pitchFrameCount);
        System.arraycopy(pitchBuffer, drop * ch, pitchBuffer, 0, (pitchFrameCount - drop) * ch);
        pitchFrameCount -= drop;
        pitchPosition -= drop;
    }

    private void changeSpeed(float s) {
        int pos = 0;
        while (inputFrameCount - pos >= maxRequiredFrameCount) {
            int n = remainingInputToCopyFrameCount;
            if (n > 0) {
                n = Math.min(n, maxRequiredFrameCount);
                copyToOutput(pos, n);
                remainingInputToCopyFrameCount -= n;
                pos += n;
                continue;
            }
            int p = findPeriod(pos);
            if (s > 1) {
                // Drops a period: n frames blend this period into the next; consumes p + n.
                n = s >= 2 ? (int) (p / (s - 1)) : p;
                remainingInputToCopyFrameCount = s >= 2 ? 0 : (int) (p * (2 - s) / (s - 1));
                overlapAdd(n, pos, pos + p);
                pos += p + n;
            } else {
                // Repeats a period: p frames as they are, then n blending back; consumes n.
                n = s < 0.5f ? Math.max(1, (int) (p * s / (1 - s))) : p;
                remainingInputToCopyFrameCount = s < 0.5f ? 0 : (int) (p * (2 * s - 1) / (1 - s));
                copyToOutput(pos, p);
                overlapAdd(n, pos + p, pos);
                pos += n;
            }
        }
        inputFrameCount -= pos;
        System.arraycopy(inputBuffer, pos * channelCount, inputBuffer, 0, inputFrameCount * channelCount);
    }

    /** The period in [minPeriod, maxPeriod] with the least mean difference of the first channel. */
    private int findPeriod(int pos) {
        int ch = channelCount;
        int best = minPeriod;
        double bestDiff = Double.MAX_VALUE;
        for (int p = minPeriod; p <= maxPeriod; p++) {
            long diff = 0;
            for (int i = 0; i < p; i++) {
                diff += Math.abs(inputBuffer[(pos + i) * ch] - inputBuffer[(pos + p + i) * ch]);
            }
            if (diff / (double) p < bestDiff) {
                bestDiff = diff / (double) p;
                best = p;
            }
        }
        return best;
    }

    private void copyToOutput(int pos, int n) {
        outputBuffer = grow(outputBuffer, outputFrameCount, n);
        System.arraycopy(inputBuffer, pos * channelCount, outputBuffer, outputFrameCount * channelCount, n * channelCount);
        outputFrameCount += n;
    }

    /** Appends n frames fading from the input at `from` to the input at `to`. */
    private void overlapAdd(int n, int from, int to) {
        int ch = channelCount;
        outputBuffer = grow(outputBuffer, outputFrameCount, n);
        for (int i = 0; i < n; i++) {
            for (int c = 0; c < ch; c++) {
                outputBuffer[(outputFrameCount + i) * ch + c] =
                        (short) ((inputBuffer[(from + i) * ch + c] * (n - i) + inputBuffer[(to + i) * ch + c] * i) / n);
            }
        }
        outputFrameCount += n;
    }
}
