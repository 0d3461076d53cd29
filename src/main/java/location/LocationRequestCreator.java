package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzw;

public final class LocationRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.s(parcel);
      long firstLong = 50L;
      long secondLong = Long.MAX_VALUE;
      boolean flag = true;
      float floatValue = 0.0F;
      int intValue = Integer.MAX_VALUE;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0001') {
            if (fieldId != '\u0002') {
               if (fieldId != '\u0003') {
                  if (fieldId != '\u0004') {
                     if (fieldId != '\u0005') {
                        SafeParcelReader.r(parcel, header);
                     } else {
                        intValue = SafeParcelReader.n(parcel, header);
                     }
                  } else {
                     secondLong = SafeParcelReader.p(parcel, header);
                  }
               } else {
                  floatValue = SafeParcelReader.k(parcel, header);
               }
            } else {
               firstLong = SafeParcelReader.p(parcel, header);
            }
         } else {
            flag = SafeParcelReader.i(parcel, header);
         }
      }

      SafeParcelReader.h(parcel, end);
      return new zzw(flag, firstLong, floatValue, secondLong, intValue);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzw[i];
   }
}
