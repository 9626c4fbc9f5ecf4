/*
 * Reads the provider's connection list and applies the entry whose address equals last_activated
 * to the shared WelmeBexData. The matching entry is checked against the known model names; an
 * unknown name is blanked and treated as disconnected. Its connected flag then decides whether the
 * device info is applied, saved and marked "connected", or applied conditionally and marked
 * "disconnected". Entries seen before any match set the state to "not_ready". Every entry with an
 * address has its name counted, and after the loop a preference flag records whether more than one
 * entry shares the matched device's name. deviceState keeps a clone of the shared instance after
 * each such update.
 */
package app.buds.message2;

import android.text.TextUtils;
import android.util.Log;

import app.buds.WelmeBexData;
import app.buds2.BudsUtil;
import app.preference.PreferenceHelper;
import address.AddressUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.json.JsonUtils.getBoolean;
import static app.json.JsonUtils.getJsonArray;
import static app.json.JsonUtils.getJsonObject;
import static app.json.JsonUtils.getString;

/**
 * Applies only the connection list entry matching last_activated to the shared WelmeBexData. It
 * also counts entry names to flag several entries of the same model.
 */
public class ProviderInfoMessageParser {
    /**
     * Stays null when extra is missing, when the list is null, or when no entry had both a
     * non-null address and last_activated.
     */
    public WelmeBexData deviceState;

    public ProviderInfoMessageParser(JSONObject jsonObject) {
        try {
            JSONObject extraObject = getJsonObject(jsonObject, "extra");
            if (extraObject != null) {
                // Counts entries per name across the whole list, keyed by the name after blanking,
                // so unknown models share the key "".
                var modelCounter = new HashMap<String, Integer>();
                // version
                var version = getString(extraObject, "version");
                // last_activated
                var lastActivatedDeviceAddress = getString(extraObject, "last_activated");
                Log.d("BUDS_CONTROLLER_ProviderInfoMessageParser", "version : " + version + ", lastActivated : " + lastActivatedDeviceAddress);

                JSONArray connectionList = getJsonArray(extraObject, "connection_list");
                if (connectionList != null) {
                    if (connectionList.length() > 0) {
                        var matched = false;
                        // Entries with a null address, or every entry when last_activated is
                        // missing, are neither applied nor counted.
                        for (int index = 0; index < connectionList.length(); index++) {
                            JSONObject device = connectionList.getJSONObject(index);
                            // address
                            String address = getString(device, "address");

                            // lastActivatedDevice
                            if (lastActivatedDeviceAddress != null && address != null) {
                                if (lastActivatedDeviceAddress.equals(address)) {
                                    // connected
                                    var connected = getBoolean(device, "connected");
                                    // name
                                    var name = getString(device, "name");
                                    // alias
                                    var alias = getString(device, "alias");
                                    // bt_name
                                    var bt_name = getString(device, "bt_name");
                                    // bt_alias
                                    var bt_alias = getString(device, "bt_alias");

                                    // validation
                                    var model = BudsUtil.budsNameToModel(name);
                                    // -1 means budsNameToModel did not recognize the name. The
                                    // entry is forced to disconnected with blank names, so
                                    // updateConnectionState may still write those blanks and model
                                    // -1 into the shared instance.
                                    if (model == -1) {
                                        connected = false;
                                        name = "";
                                        alias = "";
                                        bt_name = "";
                                        bt_alias = "";
                                    }

                                    // The matched entry is counted under its possibly blanked
                                    // name. An empty name later leads saveSameModelCount to record
                                    // no duplicates.
                                    var modelNameCount = modelCounter.containsKey(name) ? modelCounter.get(name) + 1 : 1;
                                    modelCounter.put(name, modelNameCount);

                                    Log.i("BUDS_CONTROLLER_ProviderInfoMessageParser", "providerInfo(device) : address(" + AddressUtils.maskAddress(address) + "), connected(" + connected + "), name(" + name + "), " + "model(" + model + "), " + "alias(" + alias + "), bt_name(" + bt_name + "), bt_alias(" + bt_alias + ")");

                                    // Process by connected state
                                    updateConnectionState(connected, address, name, model, alias, bt_name, bt_alias);
                                    // The clone is taken after updateConnectionState, so
                                    // deviceState reflects the connection state just set.
                                    deviceState = WelmeBexData.getInstance().clone();
                                    // Entries after the match are still counted, but leave its
                                    // state as it is.
                                    matched = true;
                                } else {
                                    Log.w("BUDS_CONTROLLER_ProviderInfoMessageParser", "lastActivatedDevice is not matched : " + AddressUtils.maskAddress(address));
                                    // Before the match, each non-matching entry sets "not_ready".
                                    // The matching entry overwrites it later; if no entry matches,
                                    // "not_ready" remains.
                                    if (!matched) {
                                        WelmeBexData.getInstance().setConnectionState("not_ready");
                                        deviceState = WelmeBexData.getInstance().clone();
                                    }

                                    String name = getString(device, "name");
                                    // Non-matching entries are counted by their raw name without
                                    // model validation, so an unrecognized name there is counted
                                    // as itself rather than as "".
                                    int nameCount = modelCounter.containsKey(name) ? modelCounter.get(name) + 1 : 1;
                                    modelCounter.put(name, nameCount);
                                }
                            }
                        }
                        // Runs once after the loop, so the count includes entries on both sides of
                        // the match.
                        saveSameModelCount(modelCounter);
                    } else {
                        Log.e("BUDS_CONTROLLER_ProviderInfoMessageParser", "connectionList size : " + connectionList.length());
                        // An empty list always ends as "not_ready", and the duplicate-model flag
                        // is left untouched because saveSameModelCount is not called.
                        WelmeBexData.getInstance().setConnectionState("not_ready");
                        deviceState = WelmeBexData.getInstance().clone();
                    }
                } else {
                    Log.e("BUDS_CONTROLLER_ProviderInfoMessageParser", "connectionList is null !!");
                }
            } else {
                // Without an extra object the message is treated as an error reply, and only its
                // error text is logged.
                logErrorMessage(jsonObject);
            }
        } catch (JSONException e) {
            Log.e("BUDS_CONTROLLER_ProviderInfoMessageParser", "error: " + e);
        }
    }

    public final void logErrorMessage(JSONObject jsonObject) {
        var errorMessage = getString(jsonObject, "error");
        if (errorMessage != null) {
            Log.e("BUDS_CONTROLLER_ProviderInfoMessageParser", "errorMsg : " + errorMessage);
        }
    }

    /**
     * Takes the name from deviceState. When no entry matched, that is the clone carrying whatever
     * name the shared instance already held. For example, a matched "X" plus one other entry named
     * "X" gives a count of 2, so the flag is true.
     */
    public final void saveSameModelCount(HashMap<String, Integer> modelCounter) {
        var name = "";
        if (deviceState != null && deviceState.getName() != null) {
            name = deviceState.getName();
        }
        int modelCount = 0;
        if (name.isEmpty()) {
            Log.w("BUDS_CONTROLLER_ProviderInfoMessageParser", "Connected buds model: (null)");
        } else if (modelCounter.get(name) != null) {
            modelCount = modelCounter.get(name);
            Log.d("BUDS_CONTROLLER_ProviderInfoMessageParser", "Connected buds model: (" + name + "), Number of same models : " + modelCount);
        } else {
            Log.w("BUDS_CONTROLLER_ProviderInfoMessageParser", "Number of same models : null");
        }
        // The flag is written as false too, clearing an earlier true whenever the count is 0 or 1.
        PreferenceHelper.putBoolean("preference_connection_info", "preference_connection_info.multiple_connection_of_same_model", modelCount > 1);
    }

    /**
     * When connected, the device info is applied, marked "connected" and persisted, and connection
     * type 2 is recorded. When disconnected, the info is applied only if no address was saved
     * before, or the saved address matches and the last connection type is 2. The state becomes
     * "disconnected" either way.
     */
    public final void updateConnectionState(boolean connected, String address, String name, int model, String alias, String btName, String btAlias) {
        if (connected) {
            applyDeviceInfo(address, name, model, alias, btName, btAlias);
            WelmeBexData.getInstance().setConnectionState("connected");
            saveWelmeBex(address, name, model, alias, btName, btAlias);
            PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.last_connection_type", 2);
        } else {
            // read last connected address
            var lastConnectedAddress = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
            var connectionState = "disconnected";

            if (TextUtils.isEmpty(lastConnectedAddress)) {
                // if lastConnectedAddress is empty
                applyDeviceInfo(address, name, model, alias, btName, btAlias);
            } else if (lastConnectedAddress.equals(address)) {
                // if lastConnectedAddress and address are matched
                var lastConnectedConnectionType = PreferenceHelper.getInt("preference_connection_info", "preference_connection_info.last_connection_type", 0);
                // 2 is the value the connected branch stores. A matching address with any other
                // stored type keeps the shared instance's existing device info.
                if (lastConnectedConnectionType == 2) {
                    applyDeviceInfo(address, name, model, alias, btName, btAlias);
                } else {
                    Log.w("BUDS_CONTROLLER_ProviderInfoMessageParser", "lastConnectedConnectionType is not matched");
                }
            } else {
                Log.w("BUDS_CONTROLLER_ProviderInfoMessageParser", "lastConnectedAddress is not matched");
            }
            WelmeBexData.getInstance().setConnectionState(connectionState);
        }
    }

    /**
     * Sets the identity fields on the shared instance only; the connection state is set separately
     * by the caller.
     */
    public final void applyDeviceInfo(String address, String name, int model, String alias, String btName, String btAlias) {
        WelmeBexData.getInstance().setAddress(address);
        WelmeBexData.getInstance().setName(name);
        WelmeBexData.getInstance().setModel(model);
        WelmeBexData.getInstance().setAlias(alias);
        WelmeBexData.getInstance().setBtName(btName);
        WelmeBexData.getInstance().setBtAlias(btAlias);
    }

    /**
     * Writes the identity values read back by updateConnectionState's disconnected path, so it
     * must run only for connected devices to keep that check meaningful.
     */
    public final void saveWelmeBex(String address, String name, int model, String alias, String btName, String btAlias) {
        // Save
        // address
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", address);
        // name
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_name", name);
        // model
        PreferenceHelper.putInt("preference_buds_info", "preference_buds_info.buds_model", model);
        // alias
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_alias", alias);
        // bt_name
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_bt_name", btName);
        // bt_alias
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_bt_alias", btAlias);
    }

    /**
     * Returns null when no state was recorded, as described for the deviceState field.
     */
    public WelmeBexData getDeviceState() {
        return deviceState;
    }
}
