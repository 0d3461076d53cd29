package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbv;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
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
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     secondLong = SafeParcelReader.readLong(parcel, header);
                  }
               } else {
                  firstLong = SafeParcelReader.readLong(parcel, header);
               }
            } else {
               secondInt = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            firstInt = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzbv(firstInt, secondInt, firstLong, secondLong);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzbv[i];
   }
}
