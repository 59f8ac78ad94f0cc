/*
 * Converts an SsrModeS object, made of a kind and two alternative values, to and from binary and
 * XML. kind and valueWithoutPressureAltitude go through EnumTypeMarshaller wrappers, while
 * valueWithPressureAltitude uses its marshaller's type marshaller. initialise must run before any
 * call. Binary output always carries all three fields in declaration order, whatever the kind. XML
 * writes only non-null fields as named children. Nothing here checks that kind agrees with which
 * value is set.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.SsrModeS;
import selveria.cfmu.cua.domain.flight.shared.SsrModeSKind;
import selveria.cfmu.cua.domain.flight.shared.SsrWithPressureAltitude;
import selveria.cfmu.cua.domain.flight.shared.SsrWithoutPressureAltitude;

/**
 * A Marshaller used to serialise instances of type SsrModeS into binary and XML streams.
 */
public class SsrModeSMarshaller
   extends ClassMarshaller
{
   // Static
   //
   public static final SsrModeSMarshaller instance =
      new SsrModeSMarshaller(SsrModeS.class, false, false);

   /**
    * This enumeration holds all the serialisable attributes of this class.
    */
   public enum Attributes
   {
      /**
       * Node names in XML come from these constant names, via name() when writing and valueOf when
       * reading.
       */
      kind,
      valueWithPressureAltitude,
      valueWithoutPressureAltitude
   }
   
   // Fields
   //
   public AttributeMarshaller<Attributes> _kind;
   public AttributeMarshaller<Attributes> _valueWithPressureAltitude;
   /**
    * All three fields are null until initialise, and they are shared through the singleton
    * instance.
    */
   public AttributeMarshaller<Attributes> _valueWithoutPressureAltitude;

   // Constructors
   //

   /**
    * @see ClassMarshaller#ClassMarshaller(java.lang.Class,boolean,boolean)
    */
   protected SsrModeSMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   // Public operations
   //

   // This method overrides ClassMarshaller
   @Override
   public void initialise()
   {
      super.initialise();

      // kind is wrapped around the SsrModeSKind singleton, which writes an int ordinal in binary
      // and the constant name in XML.
      _kind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SsrModeSKindMarshaller.instance));
      _valueWithPressureAltitude = new AttributeMarshaller<Attributes>(SsrWithPressureAltitudeMarshaller.instance.getTypeMarshaller());
      // Unlike the field above, this value is wrapped in an EnumTypeMarshaller rather than taken
      // from getTypeMarshaller.
      _valueWithoutPressureAltitude = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SsrWithoutPressureAltitudeMarshaller.instance));
   }

   // This method overrides ClassMarshaller
   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Throws ClassCastException for an object of another type.
      SsrModeS value = SsrModeS.class.cast(o);

      // All three fields are written even when null or unused for the kind, and unmarshall reads
      // them back in exactly this order.
      _kind.marshall(value.getKind(), stream, context);
      _valueWithPressureAltitude.marshall(value.getValueWithPressureAltitude(), stream, context);
      _valueWithoutPressureAltitude.marshall(value.getValueWithoutPressureAltitude(), stream, context);
   }

   // This method overrides ClassMarshaller
   @Override
   public SsrModeS unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty instance and fills it through the protected overload.
      SsrModeS value = new SsrModeS();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SsrModeS value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // The read order must match marshall: kind, then with-altitude, then without-altitude. Any
      // other order would misread the stream.
      value.setKind((SsrModeSKind) _kind.unmarshall(stream, context));
      value.setValueWithPressureAltitude((SsrWithPressureAltitude) _valueWithPressureAltitude.unmarshall(stream, context));
      value.setValueWithoutPressureAltitude((SsrWithoutPressureAltitude) _valueWithoutPressureAltitude.unmarshall(stream, context));
   }

   // This method overrides ClassMarshaller
   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      SsrModeS value = SsrModeS.class.cast(o);

      // Each field is checked on its own, so any mix of present values is written, including both
      // alternatives or neither.
      if (value.getKind() != null)
      {
         stream.startNode(Attributes.kind.name());
         _kind.toXml(value.getKind(), stream, context);
         stream.endNode();
      }

      if (value.getValueWithPressureAltitude() != null)
      {
         stream.startNode(Attributes.valueWithPressureAltitude.name());
         _valueWithPressureAltitude.toXml(value.getValueWithPressureAltitude(), stream, context);
         stream.endNode();
      }

      if (value.getValueWithoutPressureAltitude() != null)
      {
         stream.startNode(Attributes.valueWithoutPressureAltitude.name());
         _valueWithoutPressureAltitude.toXml(value.getValueWithoutPressureAltitude(), stream, context);
         stream.endNode();
      }
   }

   // This method overrides ClassMarshaller
   @Override
   public SsrModeS fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      SsrModeS value = new SsrModeS();

      // Each child is read between moveDown and moveUp, so the cursor ends at the parent. Children
      // may come in any order, and a repeated child overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(SsrModeS value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      // This stays null only when valueOf fails, which tells an unknown name apart from a field
      // that failed to decode.
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for an unknown name. That exception is caught
         // and reported below under this node's name.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case kind:
               value.setKind((SsrModeSKind) _kind.fromXml(stream, context));
               result = true;
               break;
            case valueWithPressureAltitude:
               value.setValueWithPressureAltitude((SsrWithPressureAltitude) _valueWithPressureAltitude.fromXml(stream, context));
               result = true;
               break;
            case valueWithoutPressureAltitude:
               value.setValueWithoutPressureAltitude((SsrWithoutPressureAltitude) _valueWithoutPressureAltitude.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // When the name was recognised, the exception came from the field's fromXml and is
         // rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
         // Unknown node names are reported below
      }

      // The method never returns false; an unmatched node always ends in this exception.
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SsrModeS");
      }
      return result;
   }

}
