/*
 * Stand-in for Google Play services' signed-in account (not served): what the
 * sign-in service tells of an account; its creator is the project's GoogleSignInAccountCreator.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import app.signin.GoogleSignInAccountCreator;
import parcel.ParcelWriter;

public class GoogleSignInAccount implements Parcelable {

    @SuppressWarnings("unchecked")
    public static final Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTime;
    public final String obfuscatedIdentifier;
    public final List<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
                               String serverAuthCode, long expirationTime, String obfuscatedIdentifier,
                               List<Scope> grantedScopes, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTime = expirationTime;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int object = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeString(parcel, 2, id, false);
        ParcelWriter.writeString(parcel, 3, idToken, false);
        ParcelWriter.writeString(parcel, 4, email, false);
        ParcelWriter.writeString(parcel, 5, displayName, false);
        ParcelWriter.writeParcelable(parcel, 6, photoUrl, flags, false);
        ParcelWriter.writeString(parcel, 7, serverAuthCode, false);
        ParcelWriter.writeLong(parcel, 8, expirationTime);
        ParcelWriter.writeString(parcel, 9, obfuscatedIdentifier, false);
        ParcelWriter.writeParcelableList(parcel, 10, grantedScopes, false);
        ParcelWriter.writeString(parcel, 11, givenName, false);
        ParcelWriter.writeString(parcel, 12, familyName, false);
        ParcelWriter.endObject(parcel, object);
    }
}
