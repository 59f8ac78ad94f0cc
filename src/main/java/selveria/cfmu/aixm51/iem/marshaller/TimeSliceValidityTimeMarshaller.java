/*
 * Converts the TimeSliceValidityTime union, which holds either a PERIOD date-time period or an
 * INSTANT long, selected by its ValidityTimeType discriminant. In binary form the discriminant is
 * written first, followed only by the branch it selects, and unmarshall reads the discriminant to
 * decide which single branch follows. In XML the discriminant becomes the name of one child
 * element wrapping the chosen value, and fromXml reads that child and dispatches on its name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.TimeSliceValidityTime;
import selveria.cfmu.aixm51.iem.ValidityTimeType;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/*
 * Marshaller for selveria.cfmu.aixm51.iem.TimeSliceValidityTime
 */

public final class TimeSliceValidityTimeMarshaller 
extends UnionMarshaller 
{
   /**
    * Singleton instance of the marshaller
    */
   public final static TimeSliceValidityTimeMarshaller instance = new TimeSliceValidityTimeMarshaller(TimeSliceValidityTime.class);
   
   protected TimeSliceValidityTimeMarshaller(Class<?> type) {
      super(type);
   }
   
   public EnumTypeMarshaller _discriminant;
   public ChoiceMarshaller<ValidityTimeType> _PERIOD;
   public ChoiceMarshaller<ValidityTimeType> _INSTANT;
   
   /**
    * Builds the discriminant and branch marshallers; marshall, unmarshall and the PERIOD XML path
    * dereference these fields, so this must run first.
    */
   protected void initialise() {
      _discriminant = new EnumTypeMarshaller(ValidityTimeTypeMarshaller.instance);
      _PERIOD = new ChoiceMarshaller<ValidityTimeType>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
      _INSTANT = new ChoiceMarshaller<ValidityTimeType>(LongTypeMarshaller.instance);
   }
   
   public void marshall(java.lang.Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      TimeSliceValidityTime value = TimeSliceValidityTime.class.cast(o);
      ValidityTimeType discriminant = value.getDiscriminant();

      // A union with no selected branch cannot be encoded, because the reader could not tell which
      // payload follows.
      if (discriminant == null) {
         throw new MarshallerException("Discriminator selveria.cfmu.aixm51.iem.ValidityTimeType is not set in union TimeSliceValidityTime");
      }
      
      // Example: an INSTANT value writes the INSTANT discriminant and then its long, and the
      // PERIOD field is not written at all.
      _discriminant.marshall(discriminant, stream, context);
      switch(discriminant) {
         case PERIOD:
            _PERIOD.marshall(value.getPERIOD(), stream, context);
            break;
         case INSTANT:
            _INSTANT.marshall(value.getINSTANT(), stream, context); 
            break;
      }
   }
      
   @Override
   public TimeSliceValidityTime unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      TimeSliceValidityTime value = new TimeSliceValidityTime();
      unmarshall(value, stream, context);
      return value;
   }
   
   protected void unmarshall(TimeSliceValidityTime value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      ValidityTimeType discriminant = (ValidityTimeType) _discriminant.unmarshall(stream, context);
      
      if (discriminant == null) {
         throw new MarshallerException("Discriminator selveria.cfmu.aixm51.iem.ValidityTimeType is not set in union TimeSliceValidityTime");
      }
      
      switch(discriminant) {
         case PERIOD:
            value.setPERIOD((DateTimePeriod) _PERIOD.unmarshall(stream, context));
            break;
         case INSTANT:
            // INSTANT is read as a primitive long through unmarshallLong, so no cast is needed.
            value.setINSTANT(_INSTANT.unmarshallLong(stream, context)); 
            break;
      }
   }
   
    public void toXml(java.lang.Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      TimeSliceValidityTime value = TimeSliceValidityTime.class.cast(o);
      
      // Unlike marshall, this path does not report a null discriminant with MarshallerException;
      // the enum switch throws NullPointerException instead.
      switch(value.getDiscriminant()) {
         case PERIOD:
            stream.startNode(ValidityTimeType.PERIOD.name());
            _PERIOD.toXml(value.getPERIOD(), stream, context);
            stream.endNode();
            break;
         case INSTANT:
            stream.startNode(ValidityTimeType.INSTANT.name());
            // INSTANT is written through LongTypeMarshaller.instance directly rather than through
            // _INSTANT, and choiceFromXml reads it back the same way through fromXmlPrimitive with
            // the same false flag.
            LongTypeMarshaller.instance.toXml(value.getINSTANT(), false, stream, context);
            stream.endNode();
            break;
      }
   }
   
   @Override
   public TimeSliceValidityTime fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      TimeSliceValidityTime value = new TimeSliceValidityTime();
      // Only the first child is read, matching the single child that toXml writes, for example a
      // child named PERIOD wrapping a date-time period; any further children are not read here.
      stream.moveDown();
      choiceFromXml(value, stream, context);
      stream.moveUp();
      return value;
   }
   
   protected boolean choiceFromXml(TimeSliceValidityTime value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      // A name that is not a ValidityTimeType constant makes valueOf throw
      // IllegalArgumentException before the check below, so that check fires only for a constant
      // that has no case here.
      ValidityTimeType choice = ValidityTimeType.valueOf(stream.getNodeName());
      
      switch(choice) {
         case PERIOD:
            value.setPERIOD((DateTimePeriod) _PERIOD.fromXml(stream, context));
            result = true;
            break;
         case INSTANT:
            value.setINSTANT(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
            result = true;
            break;
      }

      if (!result) {
         throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union TimeSliceValidityTime");
      }
      return result;
   }
}
