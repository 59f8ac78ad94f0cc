package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.IfpsAddresseeDelivery;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * This class performs the binary and XML marshalling/unmarshalling for the RPL IfpsAddresseeDelivery instances.
 *
 */
public class IfpsAddresseeDeliveryMarshaller extends ClassMarshaller {
   protected IfpsAddresseeDeliveryMarshaller (Class<?> clazz, boolean isAbstract, boolean isFinal) {
      super (clazz, isAbstract, isFinal);
   }

   /**
    * Initialises the marshaller for the RPL IfpsAddresseeDelivery class and creates the marshallers
    * of its attributes.
    */
   public void initialise() {
      super.initialise();
      // Both attribute marshallers are created here after the parent. marshall, unmarshall, toXml
      // and fromXml read these fields, so initialise must run first.
      _date = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _addressee = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   /**
    * Marshalls the specified IfpsAddresseeDelivery instance to the specified binary marshaller.
    * @param object IfpsAddresseeDelivery to marshall.
    * @param b binary marshaller to use to store the marshalled object.
    * @param ctx marshalling context used to store eventual additional marshalling context data (repetition, referencement).
    */
   public void marshall(Object object, BinaryMarshaller<?> b, MarshallingContext ctx) {
      IfpsAddresseeDelivery value = IfpsAddresseeDelivery.class.cast(object);
      // No field names are written, only date then addressee in this order, which unmarshall must
      // read back identically.
      _date.marshall(value.getDate(), b, ctx);
      _addressee.marshall(value.getAddressee(), b, ctx);
   }

   /**
    * Unmarshalls an IfpsAddresseeDelivery using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the object.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    * @return the unmarshalled IfpsAddresseeDelivery.
    */
   public IfpsAddresseeDelivery unmarshall(BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      // A fresh instance is filled through the protected overload so a subclass can read these
      // fields into its own instance.
      IfpsAddresseeDelivery value = new IfpsAddresseeDelivery();
      unmarshall(value, b, ctx);
      return value;
   }

   /**
    * Unmarshalls properties of an existing IfpsAddresseeDelivery using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the object.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    */
   protected void unmarshall(IfpsAddresseeDelivery value, BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      // Reading order must match marshall. Swapping these lines would decode the date's bytes as
      // the addressee.
      value.setDate((DateTime) _date.unmarshall(b, ctx));
      value.setAddressee((String) _addressee.unmarshall(b, ctx));
   }

   /**
    * Marshalls the specified IfpsAddresseeDelivery instance to the specified XML marshaller.
    * @param object IfpsAddresseeDelivery to marshall.
    * @param x XML marshaller to use to store the marshalled object.
    * @param ctx XML marshalling context used to store eventual additional marshalling context data or errors.
    */
   public void toXml(Object object, XmlMarshaller x, XmlMarshallingContext ctx) {
      IfpsAddresseeDelivery value = IfpsAddresseeDelivery.class.cast(object);
      // Null attributes produce no element. On reading, a missing element leaves the field as a
      // new IfpsAddresseeDelivery has it.
      if (value.getDate() != null) {
         x.startNode(Attributes.date.name());
         _date.toXml(value.getDate(), x, ctx);
         x.endNode();
      }
      if (value.getAddressee() != null) {
         x.startNode(Attributes.addressee.name());
         _addressee.toXml(value.getAddressee(), x, ctx);
         x.endNode();
      }
   }

   /**
    * Unmarshalls an IfpsAddresseeDelivery using the specified XML unmarshaller.
    * @param x XML unmarshaller to use to unmarshall the object.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data or errors.
    * @return the unmarshalled IfpsAddresseeDelivery.
    */
   public IfpsAddresseeDelivery fromXml(XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      IfpsAddresseeDelivery value = new IfpsAddresseeDelivery();
      // Children are handled one at a time in any order. A repeated element overwrites the earlier
      // value.
      while (x.hasMoreChildren()) {
         x.moveDown();
         attributeFromXml(value, x, ctx);
         x.moveUp();
      }
      return value;
   }

   /**
    * Unmarshalls XML attribute specific to IfpsAddresseeDelivery.
    * @param value the <code>IfpsAddresseeDelivery</code> to unmarshall the properties in.
    * @param x XML unmarshaller to use to unmarshall the object.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data or errors.
    * @return <code>true</code> when the property has been read.
    * @throws IllegalArgumentException if the current node is not an attribute of IfpsAddresseeDelivery.
    */
   protected boolean attributeFromXml(IfpsAddresseeDelivery value, XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // A name that is not an Attributes constant makes valueOf throw IllegalArgumentException,
         // which is caught and rethrown below with the node name. A null node name throws
         // NullPointerException, which is not caught.
         attribute = Attributes.valueOf(x.getNodeName());
         switch (attribute) {
            case date:
               value.setDate((DateTime) _date.fromXml(x, ctx));
               result = true;
               break;
            case addressee:
               value.setAddressee((String) _addressee.fromXml(x, ctx));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      // result stays false only after a caught exception, so the method returns true or throws,
      // never false.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + x.getNodeName() + " in class IfpsAddresseeDelivery");
      }
      return result;
   }

   /** Type of marshallable attributes of the IfpsAddresseeDelivery class. */
   public enum Attributes {
      /**
       * These names are the XML element names, so renaming one breaks existing XML. Their order
       * here has no effect on the binary form.
       */
      date,
      addressee;
   }

   /** The singleton instance of the marshaller for the RPL IfpsAddresseeDelivery class. */
   public static final IfpsAddresseeDeliveryMarshaller instance = new IfpsAddresseeDeliveryMarshaller(IfpsAddresseeDelivery.class, false, false);

   // marshaller for attribute 'date <= DateTime'
   public AttributeMarshaller<Attributes> _date;
   // marshaller for attribute 'addressee <= String'
   public AttributeMarshaller<Attributes> _addressee;
}
