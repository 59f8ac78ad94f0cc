/*
 * Converts DbaError objects to and from binary and XML form. It adds an error code, an optional
 * integer position and a description string to the fields handled by ReplyMarshaller. Every method
 * runs the superclass step first, so the binary stream holds the inherited fields followed by
 * code, the position flag and value, and description. initialise builds the three attribute
 * marshallers, and the code marshaller wraps ErrorCodeMarshaller.instance, so initialise must run
 * before use. XML input is dispatched child by child through attributeFromXml, which falls back to
 * the parent for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaError;
import selveria.cfmu.cua.domain.atfcm.ErrorCode;

public class DbaErrorMarshaller extends ReplyMarshaller {
   /** Integration marshaller instance */
   public static final DbaErrorMarshaller instance = new DbaErrorMarshaller(DbaError.class, false, false);

   /**
    * Default identifiers for instance attributes
    */
   public static enum Attributes {
      /**
       * timeStamp and error share this enum with the class's own names. They hit the default case
       * in attributeFromXml and are passed to ReplyMarshaller.
       */
      timeStamp,
      error,
      code,
      position,
      description
   }

   public AttributeMarshaller<DbaErrorMarshaller.Attributes> _code;
   public AttributeMarshaller<DbaErrorMarshaller.Attributes> _position;
   public AttributeMarshaller<DbaErrorMarshaller.Attributes> _description;

   protected DbaErrorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super (type, isAbstract, isFinal);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#initialise()
    */
   public void initialise() {
      super.initialise();
      // code goes through an EnumTypeMarshaller built around ErrorCodeMarshaller.instance, which
      // must be usable when initialise runs. position uses the int marshaller and description uses
      // the string marshaller.
      _code = new AttributeMarshaller<DbaErrorMarshaller.Attributes>(new EnumTypeMarshaller(ErrorCodeMarshaller.instance));
      _position = new AttributeMarshaller<DbaErrorMarshaller.Attributes>(IntTypeMarshaller.instance);
      _description = new AttributeMarshaller<DbaErrorMarshaller.Attributes>(StringTypeMarshaller.instance);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
      DbaError value = DbaError.class.cast(o);
      // The binary layout after the parent's fields is code, position, description. For example,
      // code set, position unset and description "x" give: code, false, "x".
      _code.marshall(value.getCode(), stream, context);

      {
         // position is the only field with a presence flag. code and description are always
         // written, and their null handling is left to AttributeMarshaller.
         boolean notNull = !value.isPositionNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)  _position.marshall(value.getPosition(), stream, context);
      }
      _description.marshall(value.getDescription(), stream, context);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
   public DbaError unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // This instance will be instantiated
      DbaError value = new DbaError();
      unmarshall(value, stream, context);
      return value;
   }


   protected void unmarshall(DbaError value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      // Must follow marshall's order exactly, because a reader that skips or reorders a field
      // misreads everything after it.
      value.setCode((ErrorCode) _code.unmarshall(stream, context));
      {
         boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         // A false flag skips setPosition, and the next read is description.
         if (notNull) value.setPosition(_position.unmarshallInt(stream, context));
      }
      value.setDescription((String) _description.unmarshall(stream, context));
   }


   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      DbaError value = DbaError.class.cast(o);

      // Each element is omitted when its value is absent, so an empty DbaError produces only the
      // parent's elements.
      if (value.getCode() != null) {
         stream.startNode(DbaErrorMarshaller.Attributes.code.name());
         _code.toXml(value.getCode(), stream, context);
         stream.endNode();
      }

      if (!value.isPositionNull()) {
         stream.startNode(DbaErrorMarshaller.Attributes.position.name());
         // position is written through IntTypeMarshaller directly, with the same false argument
         // that attributeFromXml passes when reading it back.
         IntTypeMarshaller.instance.toXml(value.getPosition(), false, stream, context);
         stream.endNode();
      }

      if (value.getDescription() != null) {
         stream.startNode(DbaErrorMarshaller.Attributes.description.name());
         _description.toXml(value.getDescription(), stream, context);
         stream.endNode();
      }
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
   public DbaError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // super.fromXml is not called; inherited elements are recovered through the superclass
      // fallback in attributeFromXml.
      DbaError value = new DbaError();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbaError value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      DbaErrorMarshaller.Attributes attribute = null;
      try {
         // Names outside Attributes make valueOf throw, and the catch passes them on to
         // ReplyMarshaller. An IllegalArgumentException thrown while reading a recognised value is
         // passed on to the caller.
         attribute = DbaErrorMarshaller.Attributes.valueOf(stream.getNodeName());
      	switch (attribute) {
            case code :
               value.setCode((ErrorCode) _code.fromXml(stream, context));
               result = true;
               break;
            case position :
               value.setPosition(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case description :
               value.setDescription((String) _description.fromXml(stream, context));
               result = true;
               break;
            // Reached by timeStamp and error, which leave result false and go to the superclass.
            default :
               break;
         }
      } catch (IllegalArgumentException ex) {
         if (attribute != null) {
            throw ex;
         }
      }
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         // Raised for any child name accepted by neither class, for example "foo".
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaError");
      }
      return result;
   }
}
