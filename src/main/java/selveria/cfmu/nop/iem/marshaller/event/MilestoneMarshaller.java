/*
 * Converts Milestone objects to and from a positional binary stream and an XML element tree.
 * initialise builds one attribute marshaller per field, and each conversion method uses them, so
 * initialise has to run first. The binary form is id, description, type, a boolean presence flag,
 * then the planned date only when that flag is true. The XML form has one child element per set
 * field, named after an Attributes constant, and fromXml reads those children back in any order.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Milestone;
import selveria.cfmu.nop.iem.event.MilestoneType;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

public final class MilestoneMarshaller extends ClassMarshaller
{
   /**
    * Shared marshaller, registered for Milestone as a concrete and final class.
    */
   public static final MilestoneMarshaller instance = new MilestoneMarshaller(Milestone.class, false, true);

   /**
    * This and the other attribute marshallers stay null until initialise assigns them.
    */
   public AttributeMarshaller<Attributes> _id;

   public AttributeMarshaller<Attributes> _description;

   public AttributeMarshaller<Attributes> _type;

   public AttributeMarshaller<Attributes> _plannedDate;

   /**
    * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
    * maps them back with valueOf, so renaming a constant changes the XML format.
    */
   public enum Attributes
   {
      id, description, type, plannedDate,
   }

   /**
    * Constructor.
    */
   protected MilestoneMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();

      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _description = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MilestoneTypeMarshaller.instance));
      _plannedDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
   }

   @Override
   public void marshall(Object data, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Fields are written in a fixed order that the protected unmarshall reads back in the same
      // order; changing one side alone misaligns every field after the change.
      Milestone value = Milestone.class.cast(data);

      _id.marshall(value.getId(), stream, context);
      _description.marshall(value.getDescription(), stream, context);
      _type.marshall(value.getType(), stream, context);
      
      // The planned date goes behind an explicit flag, so a milestone without one writes only
      // false after the type and no date value.
      boolean notNull = !value.isPlannedDateNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull)
      {
         _plannedDate.marshall(value.getPlannedDate(), stream, context);
      }
   }

   @Override
   public Milestone unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      Milestone value = new Milestone();

      unmarshall(value, stream, context);

      return value;
   }

   protected void unmarshall(Milestone value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setId(_id.unmarshall(stream, context));
      value.setDescription(_description.unmarshall(stream, context));
      value.setType(_type.unmarshall(stream, context));
      
      // Reads the flag written by marshall; when it is false nothing more is consumed and
      // setPlannedDate is never called, so the date stays as new Milestone() left it.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      if (notNull)
      {
         value.setPlannedDate(_plannedDate.unmarshallLong(stream, context));
      }
   }

   @Override
   public void toXml(Object data, XmlMarshaller stream, XmlMarshallingContext context)
   {
      Milestone value = Milestone.class.cast(data);

      // A null field produces no element at all, so fromXml later leaves that field untouched on
      // the new instance.
      if (value.getId() != null)
      {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }

      if (value.getDescription() != null)
      {
         stream.startNode(Attributes.description.name());
         _description.toXml(value.getDescription(), stream, context);
         stream.endNode();
      }

      if (value.getType() != null)
      {
         stream.startNode(Attributes.type.name());
         _type.toXml(value.getType(), stream, context);
         stream.endNode();
      }

      if (!value.isPlannedDateNull())
      {
         stream.startNode(Attributes.plannedDate.name());
         LongTypeMarshaller.instance.toXml(value.getPlannedDate(), false, stream, context);
         stream.endNode();
      }
   }

   @Override
   public Milestone fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      Milestone value = new Milestone();

      // Each child is handled on its own: move into it, set the matching field, move back out, so
      // children may come in any order and a repeated element calls its setter again.
      while (stream.hasMoreChildren())
      {
         // go down one level
         stream.moveDown();

         // try to unmarshall the current attribute
         attributeFromXml(value, stream, context);

         // go up after reading this value
         stream.moveUp();
      }

      return value;
   }

   /**
    * Reads the current attribute from the unmarshalling stream and sets the corresponding value in the instance.
    */
   protected boolean attributeFromXml(Milestone value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // result turns true only in a matched case; for a child named foo, valueOf throws before
      // attribute is assigned, the catch swallows it, result stays false and the method throws No
      // attribute foo in class Milestone.
      boolean result = false;

      // try to parse this value
      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case id :
               value.setId(_id.fromXml(stream, context));
               result = true;
               break;
            case description :
               value.setDescription(_description.fromXml(stream, context));
               result = true;
               break;
            case type :
               value.setType(_type.fromXml(stream, context));
               result = true;
               break;
            case plannedDate :
               value.setPlannedDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the name matched, so the exception came from reading that
         // element's value and is rethrown instead of being reported as an unknown attribute.
         if (attribute != null)
         {
            throw e;
         }
         // do nothing here
      }

      // Any IllegalArgumentException thrown while reading the value of a known element is passed
      // on to the caller by the catch above.
      if (!result)
      {
         // this attribute is unknown and could not be understood... abort
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Milestone");
      }

      return result;
   }
}
