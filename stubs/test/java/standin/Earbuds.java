/*
 * Stand-in for the earbuds, a device: paired with the watch's Robolectric Bluetooth adapter, on
 * HFP and A2DP, it answers the app over Robolectric's RFCOMM socket in the app's framing (a
 * two-byte little-endian length, the message id, the payload). It holds its model, battery,
 * placement and settings, sends its extended status when the watch sends the date and time,
 * acknowledges, answers the serial-number request, applies the set messages and reports its new
 * state with the matching status message.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadow.api.Shadow;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sydavo.SppConnectionManager;

public class Earbuds {

    public final BluetoothDevice device;
    public final int model;
    public final int revision;
    public int batteryLeft = 80;
    public int batteryRight = 70;
    public int batteryCase = 50;
    /** Left in the high nibble, right in the low one: 1 in ear, 3 in the open case. */
    public int placement = 0x11;
    /** 0 off, 1 ANC, 2 ambient. */
    public int noise = 0;
    public boolean touchOn = true;
    public boolean spatialAudio;
    public boolean headTracking;
    public boolean answersSerialNumber = true;
    /** Every message id the watch sent, in order. */
    public final List<Integer> received = new CopyOnWriteArrayList<>();

    private BluetoothSocket socket;
    private OutputStream toWatch;

    public Earbuds(String address, String name, int model) throws IOException {
        this.model = model;
        this.revision = model >= 6 ? 9 : model == 5 || model == 2 ? 4 : 3;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        HashSet<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(headset).addConnectedDevice(device);
        shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
    }

    /**
     * Starts answering on the RFCOMM socket the watch opens to this device.
     */
    public void listen() throws IOException {
        socket = device.createRfcommSocketToServiceRecord(SppConnectionManager.SPP_UUID);
        toWatch = shadowOf(socket).getInputStreamFeeder();
        DataInputStream fromWatch = new DataInputStream(shadowOf(socket).getOutputStreamSink());
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    int length = fromWatch.readUnsignedByte() | fromWatch.readUnsignedByte() << 8;
                    byte[] frame = new byte[length];
                    fromWatch.readFully(frame);
                    onFrame(frame);
                }
            } catch (IOException e) {
                // the link is gone
            }
        }, "earbuds");
        thread.setDaemon(true);
        thread.start();
        // Robolectric's socket does not end the reads when the watch closes it: the earbuds do,
        // as a real link would.
        Thread watcher = new Thread(() -> {
            try {
                while (!socket.isConnected()) {
                    Thread.sleep(5);
                }
                while (socket.isConnected()) {
                    Thread.sleep(5);
                }
                toWatch.close();
            } catch (InterruptedException | IOException e) {
                // nothing more to close
            }
        }, "earbuds link");
        watcher.setDaemon(true);
        watcher.start();
    }

    /**
     * Drops the link, as earbuds do when they go out of range.
     */
    public void dropLink() throws IOException {
        toWatch.close();
    }

    public synchronized void send(int id, int... payload) throws IOException {
        byte[] frame = new byte[payload.length + 3];
        frame[0] = (byte) (payload.length + 1);
        frame[1] = (byte) ((payload.length + 1) >> 8);
        frame[2] = (byte) id;
        for (int i = 0; i < payload.length; i++) {
            frame[i + 3] = (byte) payload[i];
        }
        toWatch.write(frame);
        toWatch.flush();
    }

    /**
     * The status update: battery, coupled, placement, case battery.
     */
    public void sendStatus() throws IOException {
        send(0x60, batteryLeft, batteryRight, 1, placement, batteryCase);
    }

    private void onFrame(byte[] frame) throws IOException {
        int id = frame[0] & 0xFF;
        int value = frame.length > 1 ? frame[1] : 0;
        received.add(id);
        switch (id) {
            case 0x02: // date and time: the link is up
                send(0x61, extendedStatus());
                break;
            case 41: // serial number request
                if (answersSerialNumber) {
                    send(41, 'S', 'N', '1');
                }
                break;
            case 0x78: // noise controls
                noise = value;
                acknowledge(id);
                send(0x77, noise);
                break;
            case 0x98: // ANC on or off
                noise = value == 1 ? 1 : 0;
                acknowledge(id);
                send(0x9B, value);
                break;
            case 0x80: // ambient on or off
                noise = value == 1 ? 2 : 0;
                acknowledge(id);
                send(0x81, value);
                break;
            case 0x90: // touch: below revision 4 the lock flag, from 4 on 1 for on
                touchOn = revision < 4 ? value == 0 : value == 1;
                acknowledge(id);
                send(0x91, value);
                break;
            case 0x7C: // 360 audio and head tracking, from revision 9
                if (frame.length >= 3) {
                    spatialAudio = frame[1] == 1;
                    headTracking = frame[2] == 1;
                }
                acknowledge(id);
                break;
            default:
                break;
        }
    }

    private void acknowledge(int id) throws IOException {
        send(0x01, id, 1, 0);
    }

    /**
     * The extended status in the layout of this model's family.
     */
    private int[] extendedStatus() {
        int[] p = new int[50];
        p[0] = revision;
        p[2] = batteryLeft;
        p[3] = batteryRight;
        p[4] = 1;
        p[6] = placement;
        p[7] = batteryCase;
        switch (model) {
            case 2:
                p[8] = noise == 2 ? 1 : 0;
                p[12] = touchOn ? 0 : 1;
                break;
            case 3:
                p[10] = touchOn ? 0 : 1;
                p[12] = noise == 1 ? 1 : 0;
                break;
            case 4:
                p[10] = touchOn ? 0 : 1;
                p[12] = noise;
                break;
            default:
                p[10] = touchOn ? 0x80 : 0;
                p[12] = noise;
                break;
        }
        return p;
    }
}
