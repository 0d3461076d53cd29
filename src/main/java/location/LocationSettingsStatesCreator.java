package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean thirdFlag = false;
      boolean secondFlag = false;
      boolean firstFlag = false;
      boolean sixthFlag = false;
      boolean fifthFlag = false;
      boolean fourthFlag = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case '\u0001':
            firstFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0002':
            secondFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0003':
            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0004':
            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0005':
            fifthFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0006':
            sixthFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
   }

   @Override
   public final Object[] newArray(int i) {
      return new LocationSettingsStates[i];
   }
}
