package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbv;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.s(parcel);
      long firstLong = -1L;
      long secondLong = firstLong;
      int firstInt = 1;
      int secondInt = 1;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0001') {
            if (fieldId != '\u0002') {
               if (fieldId != '\u0003') {
                  if (fieldId != '\u0004') {
                     SafeParcelReader.r(parcel, header);
                  } else {
                     secondLong = SafeParcelReader.p(parcel, header);
                  }
               } else {
                  firstLong = SafeParcelReader.p(parcel, header);
               }
            } else {
               secondInt = SafeParcelReader.n(parcel, header);
            }
         } else {
            firstInt = SafeParcelReader.n(parcel, header);
         }
      }

      SafeParcelReader.h(parcel, end);
      return new zzbv(firstInt, secondInt, firstLong, secondLong);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzbv[i];
   }
}
