package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzw;

public final class LocationRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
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
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        intValue = SafeParcelReader.readInt(parcel, header);
                     }
                  } else {
                     secondLong = SafeParcelReader.readLong(parcel, header);
                  }
               } else {
                  floatValue = SafeParcelReader.readFloat(parcel, header);
               }
            } else {
               firstLong = SafeParcelReader.readLong(parcel, header);
            }
         } else {
            flag = SafeParcelReader.readBoolean(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzw(flag, firstLong, floatValue, secondLong, intValue);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzw[i];
   }
}
