package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.EnvironmentChange;
import selveria.cfmu.cua.domain.flight.rpl.EnvironmentObject;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * This class performs the binary and XML marshalling/unmarshalling for the RPL EnvironmentChange instances.
 *
 */
public class EnvironmentChangeMarshaller extends ClassMarshaller {
   protected EnvironmentChangeMarshaller (Class<?> clazz, boolean isAbstract, boolean isFinal) {
      super (clazz, isAbstract, isFinal);
   }

   /**
    * Initialises the marshaller for the RPL EnvironmentChange class and creates the marshallers
    * of its attributes.
    */
   public void initialise() {
      // The parent is initialised first, then the attribute marshallers are created. marshall,
      // unmarshall, toXml and fromXml read these fields, so initialise must run before any of them
      // is called.
      super.initialise();
      _fromDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      // subject is an enum, so its marshaller wraps the EnvironmentObjectMarshaller singleton,
      // whose binary form is the constant ordinal.
      _subject = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EnvironmentObjectMarshaller.instance));
      _aerodrome = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _currentId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _newId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   /**
    * Marshalls the specified EnvironmentChange instance to the specified binary marshaller.
    * @param object EnvironmentChange to marshall.
    * @param b binary marshaller to use to store the marshalled object.
    * @param ctx marshalling context used to store eventual additional marshalling context data (repetition, referencement).
    */
   public void marshall(Object object, BinaryMarshaller<?> b, MarshallingContext ctx) {
      // The binary form carries no field names. The five attributes are written in this fixed
      // order, and unmarshall reads them back in the same order. Adding, removing or reordering a
      // line here changes the format and must be mirrored there.
      EnvironmentChange value = EnvironmentChange.class.cast(object);
      _fromDate.marshall(value.getFromDate(), b, ctx);
      _subject.marshall(value.getSubject(), b, ctx);
      _aerodrome.marshall(value.getAerodrome(), b, ctx);
      _currentId.marshall(value.getCurrentId(), b, ctx);
      _newId.marshall(value.getNewId(), b, ctx);
   }

   /**
    * Unmarshalls an EnvironmentChange using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the object.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    * @return the unmarshalled EnvironmentChange.
    */
   public EnvironmentChange unmarshall(BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      // A fresh instance is filled through the protected overload, which a subclass can call to
      // read these fields into its own instance.
      EnvironmentChange value = new EnvironmentChange();
      unmarshall(value, b, ctx);
      return value;
   }

   /**
    * Unmarshalls properties of an existing EnvironmentChange using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the object.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    */
   protected void unmarshall(EnvironmentChange value, BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      // Must read in exactly the order marshall writes. A mismatch shifts every later field.
      value.setFromDate((DateTime) _fromDate.unmarshall(b, ctx));
      value.setSubject((EnvironmentObject) _subject.unmarshall(b, ctx));
      value.setAerodrome((String) _aerodrome.unmarshall(b, ctx));
      value.setCurrentId((String) _currentId.unmarshall(b, ctx));
      value.setNewId((String) _newId.unmarshall(b, ctx));
   }

   /**
    * Marshalls the specified EnvironmentChange instance to the specified XML marshaller.
    * @param object EnvironmentChange to marshall.
    * @param x XML marshaller to use to store the marshalled object.
    * @param ctx XML marshalling context used to store eventual additional marshalling context data or errors.
    */
   public void toXml(Object object, XmlMarshaller x, XmlMarshallingContext ctx) {
      EnvironmentChange value = EnvironmentChange.class.cast(object);
      // A null attribute gets no element at all, so fromXml leaves that field as a new
      // EnvironmentChange has it. Element names come from the Attributes constant names.
      if (value.getFromDate() != null) {
         x.startNode(Attributes.fromDate.name());
         _fromDate.toXml(value.getFromDate(), x, ctx);
         x.endNode();
      }
      if (value.getSubject() != null) {
         x.startNode(Attributes.subject.name());
         _subject.toXml(value.getSubject(), x, ctx);
         x.endNode();
      }
      if (value.getAerodrome() != null) {
         x.startNode(Attributes.aerodrome.name());
         _aerodrome.toXml(value.getAerodrome(), x, ctx);
         x.endNode();
      }
      if (value.getCurrentId() != null) {
         x.startNode(Attributes.currentId.name());
         _currentId.toXml(value.getCurrentId(), x, ctx);
         x.endNode();
      }
      if (value.getNewId() != null) {
         x.startNode(Attributes.newId.name());
         _newId.toXml(value.getNewId(), x, ctx);
         x.endNode();
      }
   }

   /**
    * Unmarshalls an EnvironmentChange using the specified XML unmarshaller.
    * @param x XML unmarshaller to use to unmarshall the object.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data or errors.
    * @return the unmarshalled EnvironmentChange.
    */
   public EnvironmentChange fromXml(XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      EnvironmentChange value = new EnvironmentChange();
      // Children are taken one at a time in any order. A missing element leaves its field
      // untouched, and a repeated one overwrites the earlier value.
      while (x.hasMoreChildren()) {
         x.moveDown();
         attributeFromXml(value, x, ctx);
         x.moveUp();
      }
      return value;
   }

   /**
    * Unmarshalls XML attribute specific to EnvironmentChange.
    * @param value the <code>EnvironmentChange</code> to unmarshall the properties in.
    * @param x XML unmarshaller to use to unmarshall the object.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data or errors.
    * @return <code>true</code> when the property has been read.
    * @throws IllegalArgumentException if the current node is not an attribute of EnvironmentChange.
    */
   protected boolean attributeFromXml(EnvironmentChange value, XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name that is not an Attributes constant,
         // and the catch turns it into the message below. A null node name throws
         // NullPointerException, which is not caught.
         attribute = Attributes.valueOf(x.getNodeName());
         switch (attribute) {
            case fromDate:
               value.setFromDate((DateTime) _fromDate.fromXml(x, ctx));
               result = true;
               break;
            case subject:
               value.setSubject((EnvironmentObject) _subject.fromXml(x, ctx));
               result = true;
               break;
            case aerodrome:
               value.setAerodrome((String) _aerodrome.fromXml(x, ctx));
               result = true;
               break;
            case currentId:
               value.setCurrentId((String) _currentId.fromXml(x, ctx));
               result = true;
               break;
            case newId:
               value.setNewId((String) _newId.fromXml(x, ctx));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      // result is false only after a caught exception, so this method returns true or throws,
      // never false.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + x.getNodeName() + " in class EnvironmentChange");
      }
      return result;
   }

   /** Type of marshallable attributes of the EnvironmentChange class. */
   public enum Attributes {
      /**
       * These names are the XML element names, so renaming one breaks existing XML. Their order
       * does not affect the binary form, which follows marshall.
       */
      fromDate,
      subject,
      aerodrome,
      currentId,
      newId;
   }

   /** The singleton instance of the marshaller for the RPL EnvironmentChange class. */
   public static final EnvironmentChangeMarshaller instance = new EnvironmentChangeMarshaller(EnvironmentChange.class, false, false);

   // marshaller for attribute 'fromDate <= DateTime'
   public AttributeMarshaller<Attributes> _fromDate;
   // marshaller for attribute 'subject <= EnvironmentObject'
   public AttributeMarshaller<Attributes> _subject;
   // marshaller for attribute 'aerodrome <= String'
   public AttributeMarshaller<Attributes> _aerodrome;
   // marshaller for attribute 'currentId <= String'
   public AttributeMarshaller<Attributes> _currentId;
   // marshaller for attribute 'newId <= String'
   public AttributeMarshaller<Attributes> _newId;
}
