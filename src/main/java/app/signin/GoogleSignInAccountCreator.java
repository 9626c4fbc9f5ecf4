/*
 * Rebuilds a GoogleSignInAccount from a Parcel for the Parcelable machinery. createFromParcel
 * reads an object header that yields an end position, then loops over field headers, dispatching
 * on each field id to read a value into a local and skipping ids it does not handle. After the
 * loop it passes the parcel and end to ensureAtEnd, then hands the collected locals to the account
 * constructor. newArray supplies typed arrays of the same class.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the position where this object's fields stop; the loop keeps reading
        // until dataPosition reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        // Any field absent from the parcel keeps its default: null for objects, 0 for versionCode
        // and expirationTime.
        int versionCode = 0;
        long expirationTime = 0L;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one, since each case
            // only assigns.
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    id = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    idToken = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    email = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    displayName = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    photoUrl = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                }
                case 7: {
                    serverAuthCode = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    expirationTime = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 9: {
                    obfuscatedIdentifier = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 10: {
                    grantedScopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 11: {
                    givenName = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 12: {
                    familyName = ParcelReader.createString(parcel, header);
                    continue;
                }
                default: {
                    // Ids other than 1 to 12 are skipped rather than failing, so a parcel carrying
                    // extra fields still decodes.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order 1 through 12; for example, a parcel holding only ids 2
        // and 8 yields an account with id and expirationTime set and every other value null or 0.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new GoogleSignInAccount[size];
    }
}
