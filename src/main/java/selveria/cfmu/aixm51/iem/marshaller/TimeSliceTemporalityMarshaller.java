/*
 * Converts TimeSliceTemporality constants by ordinal for binary streams and by constant name for
 * XML, through one shared instance.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TimeSliceTemporality;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/*
 * Marshaller for selveria.cfmu.aixm51.iem.TimeSliceTemporality
 */

public final class TimeSliceTemporalityMarshaller 
extends EnumMarshaller 
{
   /**
    * Singleton instance of the marshaller
    */
   public final static TimeSliceTemporalityMarshaller instance = new TimeSliceTemporalityMarshaller();
   
   /**
    * The private constructor and the final class leave instance as the only marshaller of this
    * type.
    */
   private TimeSliceTemporalityMarshaller() {
      super(TimeSliceTemporality.class);
   }
   
   @Override
   public TimeSliceTemporality[] createArray(int length) {
      return new TimeSliceTemporality[length];
   }
   
   public void marshallValue(java.lang.Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The ordinal is written as an int, so reordering constants in TimeSliceTemporality, or
      // inserting new ones, changes which constant previously stored data decodes to.
      stream.writeInt(TimeSliceTemporality.class.cast(value).ordinal());
   }
   
   @Override
   public TimeSliceTemporality unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to values().length - 1 makes the array index throw
      // ArrayIndexOutOfBoundsException.
      return TimeSliceTemporality.values()[stream.readInt()];
   }
   
   public void toXml(java.lang.Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(TimeSliceTemporality.class.cast(value).name());
   }
   
   @Override
   public TimeSliceTemporality fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
      // exactly a constant name.
      return TimeSliceTemporality.valueOf(stream.getValue());
   }
}
