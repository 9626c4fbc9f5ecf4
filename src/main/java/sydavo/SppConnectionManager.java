/*
 * One RFCOMM link to the earbuds. connect starts a reader thread that opens the socket and reads
 * length-prefixed frames. Each frame is turned into a message by parse and passed to the listener.
 * sendMessage queues frames on a single-thread executor that writes to whatever socket is open at
 * that moment. start must come before sendMessage or stop, because it creates that executor. stop
 * sets a flag that silences callbacks, then closes the socket.
 */
package sydavo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import address.AddressUtils;
import app.buds4.AmbientStatusMessage;
import app.buds.message.BaseMessage;
import app.buds.message.StatusUpdatedMessage;
import app.buds.message.TouchUpdatedMessage;
import app.buds.message.VoiceWakeUpEventMsg;
import app.buds.message.VoiceWakeUpListeningMsg;
import app.bytes.ByteUtils;
import device.buds.AncStatusMessage;
import protocol.message.NoiseControlStatusMessage;

/**
 * The earbuds' RFCOMM link on the serial-port UUID. Each frame is a two-byte little-endian length
 * followed by that many bytes: the message id and its payload. A reader thread hands each frame
 * on as a message; writes go out in order on one thread.
 */
public class SppConnectionManager {

    private static final String TAG = "BUDS_CONTROLLER_SppConnectionManager";
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Called on the reader thread for frames and most state changes, and on the thread that calls
     * connect for the connecting state.
     */
    public interface Listener {
        void onMessageReceived(BluetoothDevice device, BaseMessage message);

        void onConnectionStateChanged(BluetoothDevice device, int newState);
    }

    private final Listener listener;
    /**
     * Created by start. One worker thread keeps frames in the order sendMessage was called.
     */
    private ExecutorService writer;
    /**
     * Set by the reader thread and read by the writer and disconnect; volatile makes each thread
     * see the current socket.
     */
    private volatile BluetoothSocket socket;
    private volatile BluetoothDevice device;
    private volatile int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    /**
     * Once stopped, a link that is still closing reports nothing more.
     */
    private volatile boolean stopped = false;

    public SppConnectionManager(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        // Each start creates a new executor, so start again after stop to send again.
        writer = Executors.newSingleThreadExecutor();
    }

    public void stop() {
        // Set before closing the socket, so the disconnected change that the closing reader
        // reports is not passed to the listener.
        stopped = true;
        // Closing the socket makes the reader's blocked read throw, which ends its loop and runs
        // its cleanup.
        disconnect();
        // Tasks already queued still run after shutdown; with the socket gone, they log and drop
        // their frames.
        writer.shutdown();
    }

    public int getConnectionState() {
        return connectionState;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the check. Example: while CONNECTING
     * or CONNECTED, a second call only logs.
     */
    public synchronized void connect(BluetoothDevice target) {
        if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
            Log.d(TAG, "connect() : already " + connectionState);
            return;
        }
        // device is set before the state changes, so the listener receives the target with
        // CONNECTING.
        device = target;
        setState(BluetoothProfile.STATE_CONNECTING);
        // A new thread per connection keeps the blocking socket connect and reads off the caller's
        // thread.
        new Thread(() -> run(target), "spp_reader").start();
    }

    public void disconnect() {
        // Copied into a local because the reader thread may set the field to null at any moment.
        BluetoothSocket current = socket;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                Log.w(TAG, "disconnect() : " + e.getMessage());
            }
        }
    }

    public void sendMessage(BaseMessage message) {
        // Encoded on the caller's thread before the shutdown check.
        byte[] body = message.encode();
        // After stop, execute would throw RejectedExecutionException, so the frame is logged and
        // dropped instead.
        if (writer.isShutdown()) {
            Log.w(TAG, "sendMessage() : stopped, dropped " + ByteUtils.toHex(message.msgId));
            return;
        }
        writer.execute(() -> {
            // The socket is read when the task runs, not when sendMessage is called, so a frame
            // queued while no socket is set is dropped.
            BluetoothSocket current = socket;
            if (current == null) {
                Log.w(TAG, "sendMessage() : not connected, dropped " + ByteUtils.toHex(message.msgId));
                return;
            }
            try {
                OutputStream out = current.getOutputStream();
                out.write(ByteUtils.shortToBytes(body.length));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                Log.w(TAG, "sendMessage() : " + e.getMessage());
            }
        });
    }

    private void run(BluetoothDevice target) {
        try {
            // Assigned before the blocking connect, so disconnect can close the socket and abort a
            // connect that is still pending.
            socket = target.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            setState(BluetoothProfile.STATE_CONNECTED);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                // The first byte is the low byte. Example: 05 00 gives 5, and 00 01 gives 256, so
                // a frame holds at most 65535 bytes.
                int length = ByteUtils.unsignedValue(in.readByte()) | ByteUtils.unsignedValue(in.readByte()) << 8;
                byte[] frame = new byte[length];
                // readFully blocks until the whole frame arrives; if the stream ends mid-frame, it
                // throws EOFException, an IOException that ends the loop.
                in.readFully(frame);
                // An empty frame is skipped because parse reads frame[0]. Once stopped, frames are
                // still read from the stream but not delivered.
                if (length > 0 && !stopped) {
                    listener.onMessageReceived(target, parse(frame, AddressUtils.getModelId(target)));
                }
            }
        } catch (IOException e) {
            Log.i(TAG, "link closed : " + e.getMessage());
        } finally {
            // Runs on every exit: close the socket, clear it, and report disconnected, which
            // allows connect to start again.
            disconnect();
            socket = null;
            setState(BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    private void setState(int state) {
        // The state is recorded even after stop; only the callback is withheld.
        connectionState = state;
        if (!stopped) {
            listener.onConnectionStateChanged(device, state);
        }
    }

    /**
     * The message class for a frame's id; the extended status (0x61) has one class for each family
     * of models: 2, 3, 4, 5, and 6 and 7.
     */
    public static BaseMessage parse(byte[] frame, int model) {
        // frame[0] is the message id. Ids from 0x80 up are negative as a byte, so those cases need
        // the (byte) casts to match.
        switch (frame[0]) {
            case 0x60:
                return new StatusUpdatedMessage(frame);
            case 0x61:
                // Any model outside 2 to 5, including unknown ones, falls to the default class.
                switch (model) {
                    case 2:
                        return new app.buds4.ExtendedStatusMessage(frame);
                    case 3:
                        return new device.buds.ExtendedStatusMessage(frame);
                    case 4:
                        return new protocol.message.ExtendedStatusMessage(frame);
                    case 5:
                        return new app.buds3.ExtendedStatusMessage(frame);
                    default:
                        return new buds.ExtendedStatusMessage(frame);
                }
            case 0x77:
                return new NoiseControlStatusMessage(frame);
            case (byte) 0x81:
                return new AmbientStatusMessage(frame);
            case (byte) 0x91:
                return new TouchUpdatedMessage(frame);
            case (byte) 0x9B:
                return new AncStatusMessage(frame);
            case (byte) 0x9C:
                return new VoiceWakeUpListeningMsg(frame);
            case (byte) 0x9A:
                return new VoiceWakeUpEventMsg(frame);
            default:
                // An unknown id still becomes a plain BaseMessage built from the frame, so nothing
                // is dropped.
                return new BaseMessage(frame);
        }
    }
}
