/*
 * Writes outbound frames for a transport, logging each frame before handing it to a writer
 * delegate. Each write method logs first and then writes. An IOException is passed to the
 * transport's onException instead of being thrown, so callers never see write failures directly.
 * writeData writes the header and payload itself while holding the output's monitor, so another
 * writer locking the same output cannot interleave bytes between them; the other frame types go
 * through the delegate's own methods.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StreamFrameWriter implements Closeable {
    /**
     * Uses FrameTransport's class name, so close failures are recorded under that logger.
     */
    public static final Logger logger = Logger.getLogger(FrameTransport.class.getName());
    public final FrameWriterDelegate writer;
    /**
     * Every log call through this store passes 2 as its first argument.
     */
    public final ArmAssignmentStore frameLogger;
    public final FrameTransport transport;

    public StreamFrameWriter(FrameTransport transport, FrameWriterDelegate writer) {
        Level level = Level.FINE;
        this.frameLogger = new ArmAssignmentStore(21);
        this.transport = transport;
        this.writer = writer;
    }

    public final void writeData(boolean finished, int streamId, DataBuffer source, int byteCount) {
        ArmAssignmentStore frameLogger = this.frameLogger;
        frameLogger.logData(2, streamId, source, byteCount, finished);
        try {
            FrameOutput output = this.writer.output;
            synchronized (output) {
                // The check happens inside the lock, so a close taken under the same monitor
                // cannot slip between the check and the write. A closed output reaches the
                // transport as an IOException with the message "closed".
                if (output.closed) {
                    throw new IOException("closed");
                }
                // The last byte argument is 1 when finished is true, otherwise 0. Example:
                // writeData(true, 3, buf, 0) sends a header for stream 3 with length 0 and that
                // byte set to 1, then skips the payload write.
                output.frameHeader(streamId, byteCount, (byte) 0, finished ? (byte) 1 : (byte) 0);
                if (byteCount > 0) {
                    output.sink.write(source, byteCount);
                }
            }
        } catch (IOException e) {
            this.transport.onException(e);
        }
    }

    public final void writeError(FrameErrorCode errorCode, byte[] debugData) {
        FrameWriterDelegate writer = this.writer;
        ByteData defaultData = ByteData.DEFAULT;
        // The debug bytes are converted only for the log record; the delegate receives the
        // original array.
        ByteData data = ByteDataFactory.of(debugData);
        this.frameLogger.logError(2, 0, errorCode, data);
        try {
            writer.writeError(errorCode, debugData);
            // Flushed at once, so the error frame is sent without waiting for a separate flush
            // call.
            writer.flush();
        } catch (IOException e) {
            this.transport.onException(e);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.writer.close();
        } catch (IOException e) {
            // Failures of exactly IOException are logged at FINE, and subclasses at INFO.
            Level level = e.getClass().equals(IOException.class) ? Level.FINE : Level.INFO;
            logger.log(level, "Failed closing connection", e);
        }
    }

    public final void ping(boolean ack, int payload1, int payload2) {
        ArmAssignmentStore frameLogger = this.frameLogger;
        if (ack) {
            // Packs the two ints into one long for the log, with payload1 as the high 32 bits and
            // payload2 masked to the low 32 so its sign does not spread. Example: payload1 = 1 and
            // payload2 = -1 give 4294967296 + 4294967295 = 8589934591.
            long bytes = (4294967295L & payload2) | (((long) payload1) << 32);
            if (frameLogger.isLoggable()) {
                ((Logger) frameLogger.logger).log((Level) frameLogger.level, "OUTBOUND PING: ack=true bytes=" + bytes);
            }
        } else {
            frameLogger.logPing(2, (4294967295L & payload2) | (((long) payload1) << 32));
        }
        try {
            this.writer.ping(ack, payload1, payload2);
        } catch (IOException e) {
            this.transport.onException(e);
        }
    }

    public final void flush() {
        try {
            this.writer.flush();
        } catch (IOException e) {
            this.transport.onException(e);
        }
    }

    public final void writeReset(int streamId, FrameErrorCode errorCode) {
        this.frameLogger.logReset(2, streamId, errorCode);
        try {
            this.writer.writeReset(streamId, errorCode);
        } catch (IOException e) {
            this.transport.onException(e);
        }
    }

    public final void writeWindowUpdate(int streamId, long increment) {
        this.frameLogger.logWindowUpdate(2, increment, streamId);
        try {
            this.writer.writeWindowUpdate(streamId, increment);
        } catch (IOException e) {
            this.transport.onException(e);
        }
    }
}
