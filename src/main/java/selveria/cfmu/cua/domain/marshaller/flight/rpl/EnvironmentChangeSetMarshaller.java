package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.EnvironmentChangeSet;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * This class performs the binary and XML marshalling/unmarshalling for the RPL EnvironmentChangeSet instances.
 *
 */
public class EnvironmentChangeSetMarshaller extends ClassMarshaller {
   protected EnvironmentChangeSetMarshaller (Class<?> clazz, boolean isAbstract, boolean isFinal) {
      super (clazz, isAbstract, isFinal);
   }

   /**
    * Initialises the marshaller for the RPL EnvironmentChangeSet class and creates the marshallers
    * of its attributes.
    */
   public void initialise() {
      super.initialise();
      _fromDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      // nbOfChanges is a primitive int. Its absence is tracked on the object through
      // isNbOfChangesNull, not by a null reference.
      _nbOfChanges = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
   }

   /**
    * Marshalls the specified EnvironmentChangeSet instance to the specified binary marshaller.
    * @param object EnvironmentChangeSet to marshall.
    * @param b binary marshaller to use to store the marshalled object.
    * @param ctx marshalling context used to store eventual additional marshalling context data (repetition, referencement).
    */
   public void marshall(Object object, BinaryMarshaller<?> b, MarshallingContext ctx) {
      EnvironmentChangeSet value = EnvironmentChangeSet.class.cast(object);
      _fromDate.marshall(value.getFromDate(), b, ctx);
      // An int cannot be null, so a boolean presence flag is written first and the int follows
      // only when set. For example, a set with 5 changes writes fromDate, true, 5, while one with
      // no count writes fromDate, false.
      boolean prop_nbOfChanges = !value.isNbOfChangesNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(prop_nbOfChanges, b, ctx);
      if (prop_nbOfChanges) {
         _nbOfChanges.marshall(value.getNbOfChanges(), b, ctx);
      }
   }

   /**
    * Unmarshalls an EnvironmentChangeSet using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the object.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    * @return the unmarshalled EnvironmentChangeSet.
    */
   public EnvironmentChangeSet unmarshall(BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      EnvironmentChangeSet value = new EnvironmentChangeSet();
      unmarshall(value, b, ctx);
      return value;
   }

   /**
    * Unmarshalls properties of an existing EnvironmentChangeSet using the specified binary unmarshaller.
    * @param b binary unmarshaller to use to unmarshall the object.
    * @param ctx unmarshalling context used to store eventual additional unmarshalling context data (repetition, referencement).
    */
   protected void unmarshall(EnvironmentChangeSet value, BinaryUnmarshaller<?> b, UnmarshallingContext ctx) {
      value.setFromDate((DateTime) _fromDate.unmarshall(b, ctx));
      // The flag must be read before the int. When it is false, no int follows in the stream and
      // setNbOfChanges is not called, so the field stays as a new EnvironmentChangeSet has it.
      boolean prop_nbOfChanges = BooleanTypeMarshaller.instance.unmarshallPrimitive(b, ctx);
      if (prop_nbOfChanges) {
         value.setNbOfChanges(_nbOfChanges.unmarshallInt(b, ctx));
      }
   }

   /**
    * Marshalls the specified EnvironmentChangeSet instance to the specified XML marshaller.
    * @param object EnvironmentChangeSet to marshall.
    * @param x XML marshaller to use to store the marshalled object.
    * @param ctx XML marshalling context used to store eventual additional marshalling context data or errors.
    */
   public void toXml(Object object, XmlMarshaller x, XmlMarshallingContext ctx) {
      EnvironmentChangeSet value = EnvironmentChangeSet.class.cast(object);
      if (value.getFromDate() != null) {
         x.startNode(Attributes.fromDate.name());
         _fromDate.toXml(value.getFromDate(), x, ctx);
         x.endNode();
      }
      // The element is omitted when the count is unset, standing in for the binary presence flag.
      // XML carries no separate flag.
      if (!value.isNbOfChangesNull()) {
         x.startNode(Attributes.nbOfChanges.name());
         IntTypeMarshaller.instance.toXml(value.getNbOfChanges(), false, x, ctx);
         x.endNode();
      }
   }

   /**
    * Unmarshalls an EnvironmentChangeSet using the specified XML unmarshaller.
    * @param x XML unmarshaller to use to unmarshall the object.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data or errors.
    * @return the unmarshalled EnvironmentChangeSet.
    */
   public EnvironmentChangeSet fromXml(XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      EnvironmentChangeSet value = new EnvironmentChangeSet();
      // Children may come in any order. A missing element leaves its field untouched, and a
      // repeated one overwrites the earlier value.
      while (x.hasMoreChildren()) {
         x.moveDown();
         attributeFromXml(value, x, ctx);
         x.moveUp();
      }
      return value;
   }

   /**
    * Unmarshalls XML attribute specific to EnvironmentChangeSet.
    * @param value the <code>EnvironmentChangeSet</code> to unmarshall the properties in.
    * @param x XML unmarshaller to use to unmarshall the object.
    * @param ctx XML unmarshalling context used to store eventual additional unmarshalling context data or errors.
    * @return <code>true</code> when the property has been read.
    * @throws IllegalArgumentException if the current node is not an attribute of EnvironmentChangeSet.
    */
   protected boolean attributeFromXml(EnvironmentChangeSet value, XmlUnmarshaller x, XmlUnmarshallingContext ctx) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // An unknown element name is caught here and reported through the exception below. A
         // null node name throws NullPointerException, which is not caught.
         attribute = Attributes.valueOf(x.getNodeName());
         switch (attribute) {
            case fromDate:
               value.setFromDate((DateTime) _fromDate.fromXml(x, ctx));
               result = true;
               break;
            case nbOfChanges:
               value.setNbOfChanges(IntTypeMarshaller.instance.fromXmlPrimitive(false, x, ctx));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      // This method returns true or throws, never false.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + x.getNodeName() + " in class EnvironmentChangeSet");
      }
      return result;
   }

   /** Type of marshallable attributes of the EnvironmentChangeSet class. */
   public enum Attributes {
      /**
       * Constant names are the XML element names. Their order has no effect on the binary form.
       */
      fromDate,
      nbOfChanges;
   }

   /** The singleton instance of the marshaller for the RPL EnvironmentChangeSet class. */
   public static final EnvironmentChangeSetMarshaller instance = new EnvironmentChangeSetMarshaller(EnvironmentChangeSet.class, false, false);

   // marshaller for attribute 'fromDate <= DateTime'
   public AttributeMarshaller<Attributes> _fromDate;
   // marshaller for attribute 'nbOfChanges <= int'
   public AttributeMarshaller<Attributes> _nbOfChanges;
}
