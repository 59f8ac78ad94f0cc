/*
 * Converts Organisation objects to and from a positional binary stream and an XML element tree.
 * initialise creates one attribute marshaller per field, using string, enum, StyledText and
 * I18NStringTypeMarshaller type marshallers, and each conversion method relies on them, so
 * initialise must run first. The binary form writes all seven fields in one fixed order with no
 * presence flags of its own, and unmarshall reads them back in that order. The XML form has one
 * child element per non-null field, and fromXml accepts those children in any order, rejecting
 * unknown names.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Organisation;
import selveria.cfmu.nop.iem.event.OrganisationType;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

public final class OrganisationMarshaller extends ClassMarshaller
{
   /**
    * Shared marshaller, registered for Organisation as a concrete and final class.
    */
   public static final OrganisationMarshaller instance = new OrganisationMarshaller(Organisation.class, false, true);

   /**
    * Null until initialise runs, like every attribute marshaller field below.
    */
   public AttributeMarshaller<Attributes> _id;

   public AttributeMarshaller<Attributes> _type;

   public AttributeMarshaller<Attributes> _name;

   public AttributeMarshaller<Attributes> _icaoCode;

   public AttributeMarshaller<Attributes> _description;

   public AttributeMarshaller<Attributes> _contact;

   public AttributeMarshaller<Attributes> _otherTypeDescription;

   /**
    * Constant names are the XML element names in both directions, so renaming one breaks reading
    * XML written before the rename.
    */
   public enum Attributes
   {
      id, type, name, icaoCode, description, contact, otherTypeDescription,
   }

   /**
    * Constructor.
    */
   protected OrganisationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();

      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // The type field wraps the OrganisationType enum marshaller in an EnumTypeMarshaller, as
      // MilestoneMarshaller does for MilestoneType.
      _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OrganisationTypeMarshaller.instance));
      _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _icaoCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _description = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      // contact uses I18NStringTypeMarshaller, unlike name and icaoCode, which use
      // StringTypeMarshaller.
      _contact = new AttributeMarshaller<Attributes>(I18NStringTypeMarshaller.instance);
      _otherTypeDescription = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
   }

   @Override
   public void marshall(Object data, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Every field is handed to its attribute marshaller, null or not; this class adds no
      // presence flag, unlike the planned date in MilestoneMarshaller.
      Organisation value = Organisation.class.cast(data);

      // The order id, type, name, icaoCode, description, contact, otherTypeDescription is the
      // binary format itself and must match the protected unmarshall exactly.
      _id.marshall(value.getId(), stream, context);
      _type.marshall(value.getType(), stream, context);
      _name.marshall(value.getName(), stream, context);
      _icaoCode.marshall(value.getIcaoCode(), stream, context);
      _description.marshall(value.getDescription(), stream, context);
      _contact.marshall(value.getContact(), stream, context);
      _otherTypeDescription.marshall(value.getOtherTypeDescription(), stream, context);
   }

   @Override
   public Organisation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      Organisation value = new Organisation();

      unmarshall(value, stream, context);

      return value;
   }

   protected void unmarshall(Organisation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Reads in the same order marshall wrote; a field added to only one side shifts every later
      // field onto the wrong marshaller.
      value.setId(_id.unmarshall(stream, context));
      value.setType(_type.unmarshall(stream, context));
      value.setName(_name.unmarshall(stream, context));
      value.setIcaoCode(_icaoCode.unmarshall(stream, context));
      value.setDescription(_description.unmarshall(stream, context));
      value.setContact(_contact.unmarshall(stream, context));
      value.setOtherTypeDescription(_otherTypeDescription.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object data, XmlMarshaller stream, XmlMarshallingContext context)
   {
      Organisation value = Organisation.class.cast(data);

      // Null fields are skipped, so an organisation with only id and name set produces exactly two
      // children, id then name, and reading them back leaves the other five as new Organisation()
      // set them.
      if (value.getId() != null)
      {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }

      if (value.getType() != null)
      {
         stream.startNode(Attributes.type.name());
         _type.toXml(value.getType(), stream, context);
         stream.endNode();
      }

      if (value.getName() != null)
      {
         stream.startNode(Attributes.name.name());
         _name.toXml(value.getName(), stream, context);
         stream.endNode();
      }

      if (value.getIcaoCode() != null)
      {
         stream.startNode(Attributes.icaoCode.name());
         _icaoCode.toXml(value.getIcaoCode(), stream, context);
         stream.endNode();
      }

      if (value.getDescription() != null)
      {
         stream.startNode(Attributes.description.name());
         _description.toXml(value.getDescription(), stream, context);
         stream.endNode();
      }

      if (value.getContact() != null)
      {
         stream.startNode(Attributes.contact.name());
         _contact.toXml(value.getContact(), stream, context);
         stream.endNode();
      }

      if (value.getOtherTypeDescription() != null)
      {
         stream.startNode(Attributes.otherTypeDescription.name());
         _otherTypeDescription.toXml(value.getOtherTypeDescription(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public Organisation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      Organisation value = new Organisation();

      // Each child is read on its own between moveDown and moveUp, so order is free and a repeated
      // element simply calls its setter again.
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
   protected boolean attributeFromXml(Organisation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // result becomes true only when a case matches; an element named phone leaves it false and
      // ends in No attribute phone in class Organisation.
      boolean result = false;

      // try to parse this value
      Attributes attribute = null;
      try
      {
         // For an unknown name valueOf throws before attribute is assigned, which the catch uses
         // to tell an unknown element from a bad value.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case id :
               value.setId(_id.fromXml(stream, context));
               result = true;
               break;
            case type :
               value.setType(_type.fromXml(stream, context));
               result = true;
               break;
            case name :
               value.setName(_name.fromXml(stream, context));
               result = true;
               break;
            case icaoCode :
               value.setIcaoCode(_icaoCode.fromXml(stream, context));
               result = true;
               break;
            case description :
               value.setDescription(_description.fromXml(stream, context));
               result = true;
               break;
            case contact :
               value.setContact(_contact.fromXml(stream, context));
               result = true;
               break;
            case otherTypeDescription :
               value.setOtherTypeDescription(_otherTypeDescription.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // The name matched, so the exception came from reading that element's value and is passed
         // on unchanged rather than reported as an unknown attribute.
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
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Organisation");
      }

      return result;
   }
}
