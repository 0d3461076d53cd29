package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean bleUsable = false;
      boolean networkLocationUsable = false;
      boolean gpsUsable = false;
      boolean blePresent = false;
      boolean networkLocationPresent = false;
      boolean gpsPresent = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case '\u0001':
            gpsUsable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0002':
            networkLocationUsable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0003':
            bleUsable = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0004':
            gpsPresent = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0005':
            networkLocationPresent = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0006':
            blePresent = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
   }

   @Override
   public final Object[] newArray(int i) {
      return new LocationSettingsStates[i];
   }
}
