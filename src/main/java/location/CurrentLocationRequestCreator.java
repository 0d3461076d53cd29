package location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      WorkSource workSource = new WorkSource();
      long secondLong = Long.MAX_VALUE;
      long firstLong = Long.MAX_VALUE;
      boolean flag = false;
      int firstInt = 0;
      int secondInt = 102;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch((char)header) {
         case '\u0001':
            firstLong = SafeParcelReader.readLong(parcel, header);
            break;
         case '\u0002':
            firstInt = SafeParcelReader.readInt(parcel, header);
            break;
         case '\u0003':
            secondInt = SafeParcelReader.readInt(parcel, header);
            break;
         case '\u0004':
            secondLong = SafeParcelReader.readLong(parcel, header);
            break;
         case '\u0005':
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case '\u0006':
            workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new CurrentLocationRequest(firstLong, firstInt, secondInt, secondLong, flag, workSource);
   }

   @Override
   public final Object[] newArray(int i) {
      return new CurrentLocationRequest[i];
   }
}
