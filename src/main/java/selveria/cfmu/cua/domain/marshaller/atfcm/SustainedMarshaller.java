package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.Sustained;

/**
 * Static, one-time instantiated marshaller for Sustained
 */
public class SustainedMarshaller extends ClassMarshaller {
   
   /**
    * Single, pre-instantiated marshaller for Sustained.
    */
   public static final SustainedMarshaller instance = new SustainedMarshaller(Sustained.class, false, false);
   
   /**
    * The constant names double as XML element names: toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format
    * and stops existing documents from parsing.
    */
   public enum Attributes {
      sustained,
      sustainedOccurrence,
      sustainedElapsed
   }
   
   /**
    * These stay null until initialise() runs, and the binary marshall and unmarshall paths
    * dereference them, so the instance must be initialised before use.
    */
   public AttributeMarshaller<Attributes> _sustained;
   public AttributeMarshaller<Attributes> _sustainedOccurrence;
   public AttributeMarshaller<Attributes> _sustainedElapsed;
   
   /**
    * Constructor for Sustained marshaller.
    * 
    * @param type
    *       Specific class derived from Sustained (may be Sustained itself).
    * @param isAbstract
    *       Whether the type represents an abstract class.
    * @param isFinal
    *       Whether the type cannot have subtypes.
    */
   protected SustainedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   /**
    * Complete the construction of the marshaller.
    */
   public void initialise() {
      super.initialise();
      _sustained = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _sustainedOccurrence = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _sustainedElapsed = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
   }
   
   /** {@inheritDoc} */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Throws ClassCastException if the object is not a Sustained; a null passes the cast and
      // then fails on the first isSustainedNull() call.
      Sustained value = Sustained.class.cast(object);
      
      // sustained: Int (optional);
      boolean notNull = !value.isSustainedNull();
      // Each optional field is a presence flag followed by the int, which is written only when the
      // flag is true. The binary form carries no field names, so these three flag/value pairs must
      // stay in the same order as in unmarshall(Sustained, ...).
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
         _sustained.marshall(value.getSustained(), stream, context);
      }
      
      // sustainedOccurrence: Int (optional);
      notNull = !value.isSustainedOccurrenceNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
         _sustainedOccurrence.marshall(value.getSustainedOccurrence(), stream, context);
      }
      
      // sustainedElapsed: Int (optional);
      notNull = !value.isSustainedElapsedNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull) {
         _sustainedElapsed.marshall(value.getSustainedElapsed(), stream, context);
      }
   }
   
   /** {@inheritDoc} */
   public Sustained unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // A field whose flag is false is never set, so it keeps whatever state a new Sustained
      // starts with.
      Sustained value = new Sustained();
      unmarshall(value, stream, context);
      return value;
   }
   
   /**
    * Unmarshall the attributes of the given value, as previously written by
    * marshall. Note that this doesn't include any information of the actual
    * class type - see unmarshall(BinaryUnmarshaller, Context) for that.
    * 
    * @param value
    *       Value to unmarshall, must be non null.
    * @param stream
    *       Stream from which to unmarshall.
    * @param context
    *       Current unmarshalling context.
    */
   protected void unmarshall(Sustained value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // sustained: Int (optional);
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
         value.setSustained(_sustained.unmarshallInt(stream, context));
      }
      
      // sustainedOccurrence: Int (optional);
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
         value.setSustainedOccurrence(_sustainedOccurrence.unmarshallInt(stream, context));
      }
      
      // sustainedElapsed: Int (optional);
      notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (notNull) {
         value.setSustainedElapsed(_sustainedElapsed.unmarshallInt(stream, context));
      }
   }
   
   /** {@inheritDoc} */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      Sustained value = Sustained.class.cast(object);
      
      // sustained: Int (optional);
      if (!value.isSustainedNull()) {
         // A null field produces no element at all, rather than an empty one.
         stream.startNode(Attributes.sustained.name());
         IntTypeMarshaller.instance.toXml(value.getSustained(), false, stream, context);
         stream.endNode();
      }
      
      // sustainedOccurrence: Int (optional);
      if (!value.isSustainedOccurrenceNull()) {
         stream.startNode(Attributes.sustainedOccurrence.name());
         IntTypeMarshaller.instance.toXml(value.getSustainedOccurrence(), false, stream, context);
         stream.endNode();
      }
      
      // sustainedElapsed: Int (optional);
      if (!value.isSustainedElapsedNull()) {
         stream.startNode(Attributes.sustainedElapsed.name());
         IntTypeMarshaller.instance.toXml(value.getSustainedElapsed(), false, stream, context);
         stream.endNode();
      }
   }

   /** {@inheritDoc} */
   public Sustained fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      Sustained value = new Sustained();
      // Children may come in any order. A repeated element is applied again, so its last
      // occurrence wins, and an unrecognised element aborts the whole parse with
      // IllegalArgumentException.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   /**
    * Unmarshall a specific state (attribute or single association) - if not able
    * to unpack the requested node, must throw an IllegalArgumentException with
    * an appropriate message.
    *
    * @param value
    *       Value to unmarshall, must be non null.
    * @param stream
    *       Stream from which to unmarshall.
    * @param context
    *       Current unmarshalling context.
    */
   
   protected boolean attributeFromXml(Sustained value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for an unknown name, and the catch below turns
         // that into result = false. An IllegalArgumentException raised while parsing a known
         // element is passed on to the caller.
         attribute = SustainedMarshaller.Attributes.valueOf(stream.getNodeName());
         
         switch (attribute) {
         case sustained:
            Integer _sustainedTmp = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
            value.setSustained(_sustainedTmp);
            result = true;
            break;
         case sustainedOccurrence:
            Integer _sustainedOccurrenceTmp = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
            value.setSustainedOccurrence(_sustainedOccurrenceTmp);
            result = true;
            break;
         case sustainedElapsed:
            Integer _sustainedElapsedTmp = IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context);
            value.setSustainedElapsed(_sustainedElapsedTmp);
            result = true;
            break;
         // Intentionally no default case, as if not matching enumeration from class, want to fall out below
         }
      } catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
         // nop - if this is not an attribute of this class
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Sustained");
      }
      // This is only reached when result is true, so callers never see false.
      return result;
   }
   
}
