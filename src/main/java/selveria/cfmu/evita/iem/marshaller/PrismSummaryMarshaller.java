/*
 * Converts PrismSummary objects to and from a compact binary stream and to and from XML, one field
 * at a time, through a per-field AttributeMarshaller. The binary path writes the seven fields in a
 * fixed order and reads them back in the same order; the short sequenceNo is preceded by a boolean
 * presence flag. The XML path writes a child node only for each field that is set, and reads
 * children in any order, dispatching each one by node name through attributeFromXml. initialise
 * must run before any of these methods, because it creates the field marshallers they use.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.PrismSummary;

public final class PrismSummaryMarshaller extends ClassMarshaller
{
   /**
    * Shared singleton, built with isAbstract false and isFinal true, which this class passes
    * unchanged to ClassMarshaller.
    */
   public static final PrismSummaryMarshaller instance = new PrismSummaryMarshaller(PrismSummary.class, false, true);

   /**
    * Each constant's name is the XML node name written by toXml and matched by Attributes.valueOf
    * in attributeFromXml, so renaming a constant changes the XML format in both directions.
    */
   public static enum Attributes
   {
      id, sequenceNo, affectedAreaId, verticalRange, lastUpdate, lastUpdaterAnuId, entityLastUpdate
   }

   protected PrismSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Creates one AttributeMarshaller per field; until this runs, the fields are null and the
    * methods that dereference them throw NullPointerException.
    */
   public void initialise()
   {
      super.initialise();

      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _sequenceNo = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
      _affectedAreaId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _verticalRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
      _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
      _lastUpdaterAnuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _entityLastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
   }

   /**
    * The write order here is the binary format itself: id, presence flag, optional sequenceNo,
    * affectedAreaId, verticalRange, lastUpdate, lastUpdaterAnuId, entityLastUpdate. A
    * non-PrismSummary argument fails in Class.cast with ClassCastException.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {

      PrismSummary value = PrismSummary.class.cast(o);

      _id.marshall(value.getId(), stream, context);
      // Example: with sequenceNo 5 the stream holds id, true, 5, then the rest; with sequenceNo
      // unset it holds id, false and goes straight to affectedAreaId.
      boolean notNull = !value.isSequenceNoNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
         _sequenceNo.marshall(value.getSequenceNo(), stream, context);

      _affectedAreaId.marshall(value.getAffectedAreaId(), stream, context);

      _verticalRange.marshall(value.getVerticalRange(), stream, context);

      _lastUpdate.marshall(value.getLastUpdate(), stream, context);

      _lastUpdaterAnuId.marshall(value.getLastUpdaterAnuId(), stream, context);

      _entityLastUpdate.marshall(value.getEntityLastUpdate(), stream, context);
   }

   /**
    * Builds a fresh PrismSummary and fills it with the overload below.
    */
   public PrismSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      PrismSummary value = new PrismSummary();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Must read the fields in exactly the order marshall wrote them; swapping any two lines would
    * shift every later field onto the wrong bytes.
    */
   protected void unmarshall(PrismSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setId((String) _id.unmarshall(stream, context));
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      // When the flag is false, no short is read and setSequenceNo is not called, so the field
      // keeps whatever value the new PrismSummary starts with.
      if (notNull)
         value.setSequenceNo(_sequenceNo.unmarshallShort(stream, context));
      value.setAffectedAreaId((String) _affectedAreaId.unmarshall(stream, context));
      value.setVerticalRange((FlightLevelRange) _verticalRange.unmarshall(stream, context));
      value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
      value.setLastUpdaterAnuId((String) _lastUpdaterAnuId.unmarshall(stream, context));
      value.setEntityLastUpdate((LastUpdate) _entityLastUpdate.unmarshall(stream, context));
   }

   /**
    * A null field, or an unset sequenceNo, produces no node at all; for example, an object with
    * only id and lastUpdate set yields two children, id then lastUpdate.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      PrismSummary value = PrismSummary.class.cast(o);

      if (value.getId() != null)
      {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }
      // sequenceNo is written through the shared ShortTypeMarshaller with false rather than
      // through _sequenceNo, and attributeFromXml reads it back the same way.
      if (!value.isSequenceNoNull())
      {
         stream.startNode(Attributes.sequenceNo.name());
         ShortTypeMarshaller.instance.toXml(value.getSequenceNo(), false, stream, context);
         stream.endNode();
      }
      if (value.getAffectedAreaId() != null)
      {
         stream.startNode(Attributes.affectedAreaId.name());
         _affectedAreaId.toXml(value.getAffectedAreaId(), stream, context);
         stream.endNode();
      }
      if (value.getVerticalRange() != null)
      {
         stream.startNode(Attributes.verticalRange.name());
         _verticalRange.toXml(value.getVerticalRange(), stream, context);
         stream.endNode();
      }
      if (value.getLastUpdate() != null)
      {
         stream.startNode(Attributes.lastUpdate.name());
         _lastUpdate.toXml(value.getLastUpdate(), stream, context);
         stream.endNode();
      }
      if (value.getLastUpdaterAnuId() != null)
      {
         stream.startNode(Attributes.lastUpdaterAnuId.name());
         _lastUpdaterAnuId.toXml(value.getLastUpdaterAnuId(), stream, context);
         stream.endNode();
      }
      if (value.getEntityLastUpdate() != null)
      {
         stream.startNode(Attributes.entityLastUpdate.name());
         _entityLastUpdate.toXml(value.getEntityLastUpdate(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Visits every child node and hands each one to attributeFromXml; a field whose node is absent
    * stays at its default, and a repeated node calls the setter again.
    */
   public PrismSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      PrismSummary value = new PrismSummary();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns only true; every other outcome is an exception.
    */
   protected boolean attributeFromXml(PrismSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      Attributes attribute = null;
      try
      {
         // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, leaving
         // attribute null.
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
            case affectedAreaId :
               value.setAffectedAreaId((String) _affectedAreaId.fromXml(stream, context));
               result = true;
               break;
            case verticalRange :
               value.setVerticalRange((FlightLevelRange) _verticalRange.fromXml(stream, context));
               result = true;
               break;
            case lastUpdate :
               value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
               result = true;
               break;
            case lastUpdaterAnuId :
               value.setLastUpdaterAnuId((String) _lastUpdaterAnuId.fromXml(stream, context));
               result = true;
               break;
            case entityLastUpdate :
               value.setEntityLastUpdate((LastUpdate) _entityLastUpdate.fromXml(stream, context));
               result = true;
               break;
            default :
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the exception came from reading a known field's value, so it
         // is rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      // Reached with result false only for an unknown node name, which becomes an exception naming
      // that node.
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PrismSummary");
      return result;
   }

   /**
    * These fields are assigned only by initialise.
    */
   public AttributeMarshaller<Attributes> _id;

   public AttributeMarshaller<Attributes> _sequenceNo;

   public AttributeMarshaller<Attributes> _affectedAreaId;

   public AttributeMarshaller<Attributes> _verticalRange;

   public AttributeMarshaller<Attributes> _lastUpdate;

   public AttributeMarshaller<Attributes> _lastUpdaterAnuId;

   public AttributeMarshaller<Attributes> _entityLastUpdate;

}
