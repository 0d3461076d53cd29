package location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      WorkSource workSource = new WorkSource();
      long durationMillis = Long.MAX_VALUE;
      long maxUpdateAgeMillis = Long.MAX_VALUE;
      boolean bypass = false;
      int granularity = 0;
      int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case '\u0001':
            maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, header);
            break;
         case '\u0002':
            granularity = SafeParcelReader.readInt(parcel, header);
            break;
         case '\u0003':
            priority = SafeParcelReader.readInt(parcel, header);
            break;
         case '\u0004':
            durationMillis = SafeParcelReader.readLong(parcel, header);
            break;
         case '\u0005':
            bypass = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0006':
            workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, workSource);
   }

   @Override
   public final Object[] newArray(int i) {
      return new CurrentLocationRequest[i];
   }
}
