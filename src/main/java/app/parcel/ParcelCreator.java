package app.parcel;

import state.ArgValidator;
import state.AssistantRepository;
import state.TokenDetail;
import state.TokenInfo;
import state.TokenRequest;

import function.VoiceComponents;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.Y_2;
import androidx.health.platform.client.proto.l0_2;
import androidx.health.platform.client.proto.r0_2;
import androidx.health.platform.client.proto.u_2;
import androidx.health.platform.client.proto.v0_2;
import androidx.health.platform.client.proto.w0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;

import result.IntentResult;
import result.RolloverCoroutine;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import view.ChatGptViewModel;

import session.DriveFile;
import session.IdList;
import session.SessionInfo;

import reader.ParcelReader;
import auth.AuthFactory;
import drive.DriveAuthInfo;
import drive.DriveAuthToken;
import request.AuthRequest;
import health.AppInfo;
import health.PermissionSet;
import supplier.SupplierWrapper;
import holder.BundleHolder;
import value.IntegerValue;
import exception.ParcelFormatException;
import shared.StorageCreator;
import shared.StoredData;
import storage.StorageHolder;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readIntField(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readIntField(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) ParcelReader.readParcelableField(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ClickLambda(first, second, intent);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList<String> names = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            names = null;
                        } else {
                            names = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = ParcelReader.readStringField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BackupSummary(names, text);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                DriveAuthInfo authInfo = null;
                int number = 0;
                DriveFile driveFile = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        number = ParcelReader.readIntField(parcel, header);
                    } else if (field == '\u0002') {
                        authInfo = (DriveAuthInfo) ParcelReader.readParcelableField(parcel, header, DriveAuthInfo.CREATOR);
                    } else if (field != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        driveFile = (DriveFile) ParcelReader.readParcelableField(parcel, header, DriveFile.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new DriveEntry(number, authInfo, driveFile);
            }
            case 3:
                return new TokenInfo(parcel);
            case 4:
                return new TokenDetail(parcel);
            case 5: {
                ArgValidator validator = new ArgValidator();
                validator.name = parcel.readString();
                validator.code = parcel.readInt();
                return validator;
            }
            case 6: {
                TokenRequest request = new TokenRequest();
                request.primaryName = null;
                request.detailKeys = new ArrayList<>();
                request.tokenDetails = new ArrayList<>();
                request.activeNames = parcel.createStringArrayList();
                request.addedNames = parcel.createStringArrayList();
                request.tokenInfos = parcel.createTypedArray(TokenInfo.CREATOR);
                request.index = parcel.readInt();
                request.primaryName = parcel.readString();
                request.detailKeys = parcel.createStringArrayList();
                request.tokenDetails = parcel.createTypedArrayList(TokenDetail.CREATOR);
                request.argValidators = parcel.createTypedArrayList(ArgValidator.CREATOR);
                return request;
            }
            case 7:
                return new AssistantRepository(parcel);
            case 8: {
                IntegerValue integerValue = new IntegerValue(parcel);
                integerValue.value = (Integer) parcel.readValue(IntegerValue.class.getClassLoader());
                return integerValue;
            }
            case 9:
                return new ParcelImpl(parcel);
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                // storage 0: proto bytes in the parcel, storage 1: read through StorageCreator
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        return null;
                    }
                    u_2 proto = u_2.v(bytes);
                    int code = proto.r();
                    return AuthFactory.create(proto.t() ? proto.s() : null, code);
                } else if (storage == 1) {
                    return (StoredData) StorageCreator.INSTANCE.readShared(parcel, new VoiceComponents(1, 1));
                } else {
                    throw new IllegalArgumentException(Y_2.k("Unknown storage: ", storage));
                }
            }
            case 11: {
                com.google.android.material.datepicker.o_2 first = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class
                        .getClassLoader());
                com.google.android.material.datepicker.o_2 second = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class
                        .getClassLoader());
                com.google.android.material.datepicker.o_2 third = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class
                        .getClassLoader());
                com.google.android.material.datepicker.d_2 fourth = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class
                        .getClassLoader());
                int number = parcel.readInt();
                return new com.google.android.material.datepicker.b_2(first, second, fourth, third, number);
            }
            case 12:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 13:
                return com.google.android.material.datepicker.o_2.a(parcel.readInt(), parcel.readInt());
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int code = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentResult(intent, code);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int first = parcel.readInt();
                int second = parcel.readInt();
                return new RolloverCoroutine(intentSender, intent, first, second);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                int number = 0;
                ArrayList scopes = null;
                String text = null;
                Account account = null;
                String secondText = null;
                String thirdText = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            text = ParcelReader.readStringField(parcel, header);
                            break;
                        case 3:
                            firstFlag = ParcelReader.readBooleanField(parcel, header);
                            break;
                        case 4:
                            secondFlag = ParcelReader.readBooleanField(parcel, header);
                            break;
                        case 5:
                            account = (Account) ParcelReader.readParcelableField(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            secondText = ParcelReader.readStringField(parcel, header);
                            break;
                        case 7:
                            thirdText = ParcelReader.readStringField(parcel, header);
                            break;
                        case 8:
                            thirdFlag = ParcelReader.readBooleanField(parcel, header);
                            break;
                        case 9:
                            bundle = ParcelReader.readBundleField(parcel, header);
                            break;
                        case 10:
                            fourthFlag = ParcelReader.readBooleanField(parcel, header);
                            break;
                        case 11:
                            number = ParcelReader.readIntField(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AuthorizationRequest(scopes, text, firstFlag, secondFlag, account, secondText, thirdText, thirdFlag, bundle, fourthFlag, number);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                String secondText = null;
                String thirdText = null;
                ArrayList<String> names = null;
                GoogleSignInAccount account = null;
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = ParcelReader.readStringField(parcel, header);
                            break;
                        case 2:
                            secondText = ParcelReader.readStringField(parcel, header);
                            break;
                        case 3:
                            thirdText = ParcelReader.readStringField(parcel, header);
                            break;
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                names = null;
                            } else {
                                names = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 5:
                            account = (GoogleSignInAccount) ParcelReader.readParcelableField(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.readBundleField(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new AuthRequest(text, secondText, thirdText, names, account, pendingIntent, bundle);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        text = ParcelReader.readStringField(parcel, header);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondText = ParcelReader.readStringField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ClearTokenRequest(text, secondText);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        return null;
                    }
                    return new Permission(l0_2.s(bytes).toProto());
                } else if (storage == 1) {
                    return (StoredData) StorageCreator.INSTANCE.readShared(parcel, new VoiceComponents(1, 3));
                } else {
                    throw new IllegalArgumentException(Y_2.k("Unknown storage: ", storage));
                }
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        return null;
                    }
                    return new PermissionSet(r0_2.t(bytes));
                } else if (storage == 1) {
                    return (StoredData) StorageCreator.INSTANCE.readShared(parcel, new VoiceComponents(1, 4));
                } else {
                    throw new IllegalArgumentException(Y_2.k("Unknown storage: ", storage));
                }
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        return null;
                    }
                    v0_2 proto = v0_2.y(bytes);
                    String callingPackage = proto.t();
                    Intrinsics.checkNotNullExpressionValue(callingPackage, "callingPackage");
                    int number = proto.w();
                    String text = proto.v();
                    boolean flag = proto.u();
                    return new AppInfo(number, callingPackage, text, flag);
                } else if (storage == 1) {
                    return (StoredData) StorageCreator.INSTANCE.readShared(parcel, new VoiceComponents(1, 5));
                } else {
                    throw new IllegalArgumentException(Y_2.k("Unknown storage: ", storage));
                }
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        first = ParcelReader.readIntField(parcel, header);
                    } else if (field == '\u0002') {
                        second = ParcelReader.readIntField(parcel, header);
                    } else if (field != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader.readBundleField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BundleHolder(first, second, bundle);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0002') {
                        text = ParcelReader.readStringField(parcel, header);
                    } else if (field != '\u0005') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelableField(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SignInConfiguration(text, googleSignInOptions);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                int storage = parcel.readInt();
                if (storage == 0) {
                    byte[] bytes = parcel.createByteArray();
                    if (bytes != null) {
                        return new SupplierWrapper(w0_2.q(bytes));
                    }
                    return null;
                } else if (storage == 1) {
                    return (StoredData) StorageCreator.INSTANCE.readShared(parcel, new VoiceComponents(1, 6));
                } else {
                    throw new IllegalArgumentException(Y_2.k("Unknown storage: ", storage));
                }
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String text = null;
                Integer optionalNumber = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        first = ParcelReader.readIntField(parcel, header);
                    } else if (field == '\u0002') {
                        second = ParcelReader.readIntField(parcel, header);
                    } else if (field == '\u0003') {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR);
                    } else if (field != '\u0004') {
                        if (field != '\u0005') {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                optionalNumber = null;
                            } else if (size == 4) {
                                optionalNumber = parcel.readInt();
                            } else {
                                String hexString = Integer.toHexString(size);
                                throw new ParcelFormatException("Expected size 4 got " + size + " (0x" + hexString + ")", parcel);
                            }
                        }
                    } else {
                        text = ParcelReader.readStringField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new DriveAuthInfo(first, second, pendingIntent, text, optionalNumber);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                int number = 0;
                boolean flag = false;
                long longValue = -1L;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        text = ParcelReader.readStringField(parcel, header);
                    } else if (field == '\u0002') {
                        number = ParcelReader.readIntField(parcel, header);
                    } else if (field == '\u0003') {
                        ParcelReader.enforceSize(parcel, header, 8);
                        longValue = parcel.readLong();
                    } else if (field != '\u0004') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelReader.readBooleanField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new DriveAuthToken(text, number, longValue, flag);
            }
            case 27: {
                ChatGptViewModel chatGptViewModel = new ChatGptViewModel(parcel);
                chatGptViewModel.enabled = parcel.readByte() != 0;
                return chatGptViewModel;
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList sessions = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == '\u0001') {
                        number = ParcelReader.readIntField(parcel, header);
                    } else if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        sessions = ParcelReader.readTypedList(parcel, header, SessionInfo.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IdList(number, sessions);
            }
            default: {
                int end = ParcelReader.readHeader(parcel);
                int fifth = -1;
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                String text = null;
                String secondText = null;
                long firstLong = 0L;
                long secondLong = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readIntField(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readIntField(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readIntField(parcel, header);
                            break;
                        case 4:
                            ParcelReader.enforceSize(parcel, header, 8);
                            firstLong = parcel.readLong();
                            break;
                        case 5:
                            ParcelReader.enforceSize(parcel, header, 8);
                            secondLong = parcel.readLong();
                            break;
                        case 6:
                            text = ParcelReader.readStringField(parcel, header);
                            break;
                        case 7:
                            secondText = ParcelReader.readStringField(parcel, header);
                            break;
                        case 8:
                            fourth = ParcelReader.readIntField(parcel, header);
                            break;
                        case 9:
                            fifth = ParcelReader.readIntField(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SessionInfo(first, second, third, firstLong, secondLong, text, secondText, fourth, fifth);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ClickLambda[size];
            case 1:
                return new BackupSummary[size];
            case 2:
                return new DriveEntry[size];
            case 3:
                return new TokenInfo[size];
            case 4:
                return new TokenDetail[size];
            case 5:
                return new ArgValidator[size];
            case 6:
                return new TokenRequest[size];
            case 7:
                return new AssistantRepository[size];
            case 8:
                return new IntegerValue[size];
            case 9:
                return new ParcelImpl[size];
            case 10:
                return new StorageHolder[size];
            case 11:
                return new com.google.android.material.datepicker.b_2[size];
            case 12:
                return new com.google.android.material.datepicker.d_2[size];
            case 13:
                return new com.google.android.material.datepicker.o_2[size];
            case 14:
                return new IntentResult[size];
            case 15:
                return new RolloverCoroutine[size];
            case 16:
                return new AuthorizationRequest[size];
            case 17:
                return new AuthRequest[size];
            case 18:
                return new ClearTokenRequest[size];
            case 19:
                return new Permission[size];
            case 20:
                return new PermissionSet[size];
            case 21:
                return new AppInfo[size];
            case 22:
                return new BundleHolder[size];
            case 23:
                return new SignInConfiguration[size];
            case 24:
                return new SupplierWrapper[size];
            case 25:
                return new DriveAuthInfo[size];
            case 26:
                return new DriveAuthToken[size];
            case 27:
                return new ChatGptViewModel[size];
            case 28:
                return new IdList[size];
        }
        return new SessionInfo[size];
    }
}
