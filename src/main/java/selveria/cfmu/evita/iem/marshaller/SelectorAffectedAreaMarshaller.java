/*
 * Converts SelectorAffectedArea objects (an id, an optional short sequenceNo, a list of prisms, a
 * concentration level and a flight-level range) to and from a binary stream and XML. initialise
 * builds one AttributeMarshaller per field, taking the prism element marshaller from
 * SelectorPrismMarshaller.instance and the concentration-level and range marshallers from their
 * own singletons. marshall and unmarshall must walk the fields in the same fixed order, with a
 * boolean presence flag ahead of sequenceNo. toXml writes only the fields that are set, and
 * fromXml dispatches each child node by name through attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.ConcentrationLevel;
import selveria.cfmu.evita.iem.SelectorAffectedArea;

import java.util.List;

public class SelectorAffectedAreaMarshaller extends ClassMarshaller
{

   /**
    * Shared singleton, built with isAbstract false and isFinal false, which this class passes
    * unchanged to ClassMarshaller.
    */
   public static final SelectorAffectedAreaMarshaller instance = new SelectorAffectedAreaMarshaller(SelectorAffectedArea.class, false, false);

   /**
    * The constant names are the XML node names, both written by toXml and matched by
    * Attributes.valueOf when reading.
    */
   public static enum Attributes
   {
      id, sequenceNo, prisms, concentrationLevel, flightLevelRange
   }

   protected SelectorAffectedAreaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Depends on the getTypeMarshaller results of the SelectorPrismMarshaller and
    * ConcentrationLevelMarshaller singletons; the prisms list is wrapped in a new
    * ListTypeMarshaller over the prism type marshaller.
    */
   public void initialise()
   {
      super.initialise();

      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _sequenceNo = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
      _prisms = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(SelectorPrismMarshaller.instance.getTypeMarshaller()));
      _concentrationLevel = new AttributeMarshaller<Attributes>(ConcentrationLevelMarshaller.instance.getTypeMarshaller());
      _flightLevelRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
   }

   /**
    * The binary layout is id, presence flag, optional sequenceNo, prisms, concentrationLevel,
    * flightLevelRange, and unmarshall relies on exactly this order.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {

      SelectorAffectedArea value = SelectorAffectedArea.class.cast(o);

      _id.marshall(value.getId(), stream, context);
      // Example: sequenceNo 3 writes true then 3; an unset sequenceNo writes only false, so the
      // prisms list follows immediately.
      boolean notNull = !value.isSequenceNoNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _sequenceNo.marshall(value.getSequenceNo(), stream, context);

      _prisms.marshall(value.getPrisms(), stream, context);

      _concentrationLevel.marshall(value.getConcentrationLevel(), stream, context);

      _flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
   }

   /**
    * Creates a new SelectorAffectedArea and delegates to the filling overload.
    */
   public SelectorAffectedArea unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      SelectorAffectedArea value = new SelectorAffectedArea();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Mirrors marshall step by step; reading out of order would misalign every following field.
    */
   protected void unmarshall(SelectorAffectedArea value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setId((String) _id.unmarshall(stream, context));
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      // With a false flag no short is consumed and setSequenceNo is skipped, leaving the new
      // object's starting value.
      if (notNull)
         value.setSequenceNo(_sequenceNo.unmarshallShort(stream, context));
      value.setPrisms((List) _prisms.unmarshall(stream, context));
      value.setConcentrationLevel((ConcentrationLevel) _concentrationLevel.unmarshall(stream, context));
      value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.unmarshall(stream, context));
   }

   /**
    * Only set fields become child nodes, in enum order; an area with just id and prisms produces
    * id then prisms.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      SelectorAffectedArea value = SelectorAffectedArea.class.cast(o);

      if (value.getId() != null)
      {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }
      // sequenceNo goes through the shared ShortTypeMarshaller with false, matching
      // fromXmlPrimitive(false, ...) on the way back.
      if (!value.isSequenceNoNull())
      {
         stream.startNode(Attributes.sequenceNo.name());
         ShortTypeMarshaller.instance.toXml(value.getSequenceNo(), false, stream, context);
         stream.endNode();
      }
      if (value.getPrisms() != null)
      {
         stream.startNode(Attributes.prisms.name());
         _prisms.toXml(value.getPrisms(), stream, context);
         stream.endNode();
      }
      if (value.getConcentrationLevel() != null)
      {
         stream.startNode(Attributes.concentrationLevel.name());
         _concentrationLevel.toXml(value.getConcentrationLevel(), stream, context);
         stream.endNode();
      }
      if (value.getFlightLevelRange() != null)
      {
         stream.startNode(Attributes.flightLevelRange.name());
         _flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Each child is handled in turn, with moveDown and moveUp around it so the stream returns to
    * this level; fields without a node keep their defaults.
    */
   public SelectorAffectedArea fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      SelectorAffectedArea value = new SelectorAffectedArea();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns only true; an unknown node name becomes an IllegalArgumentException naming the node.
    */
   protected boolean attributeFromXml(SelectorAffectedArea value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case id :
               value.setId((String) _id.fromXml(stream, context));
               result = true;
               break;
            case sequenceNo :
               value.setSequenceNo(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case prisms :
               value.setPrisms((List) _prisms.fromXml(stream, context));
               result = true;
               break;
            case concentrationLevel :
               value.setConcentrationLevel((ConcentrationLevel) _concentrationLevel.fromXml(stream, context));
               result = true;
               break;
            case flightLevelRange :
               value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.fromXml(stream, context));
               result = true;
               break;
            default :
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the node name was valid and the failure came from reading
         // its value, so the original exception propagates.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorAffectedArea");
      return result;
   }

   /**
    * The fields below are null until initialise assigns them.
    */
   public AttributeMarshaller<Attributes> _id;

   public AttributeMarshaller<Attributes> _sequenceNo;

   public AttributeMarshaller<Attributes> _prisms;

   public AttributeMarshaller<Attributes> _concentrationLevel;

   public AttributeMarshaller<Attributes> _flightLevelRange;

}
