/*
 * Rebuilds a GoogleSignInAccount from a Parcel in safe-parcel form. The object header gives the
 * end offset, and each field then starts with a header whose id picks the reader. Ids it does not
 * know are skipped by their size. Fields absent from the parcel keep null or 0, and the parcel
 * must stop exactly at the end offset before the account is built.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position just past this object's data, which bounds the read loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList scopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSecs = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                // '\b', '\t', '\n' and '\f' are field ids 8, 9, 10 and 12 written as char
                // literals.
                case '\b':
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\t':
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    // readSize gives the field's payload length in bytes; a size of 0 leaves
                    // scopes null without reading.
                    int size = SafeParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        scopes = null;
                        break;
                    } else {
                        scopes = parcel.createTypedArrayList(creator);
                        // Jumps to the field's end by its declared size, e.g. a payload starting
                        // at 100 with size 40 resumes at 140, whatever createTypedArrayList
                        // consumed.
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 11:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the field's size lets parcels that carry extra ids still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop finished anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, scopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every slot null, as Parcelable needs for arrays
        // of accounts.
        return new GoogleSignInAccount[size];
    }
}
