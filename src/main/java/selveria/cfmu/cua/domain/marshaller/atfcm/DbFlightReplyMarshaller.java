/*
 * Converts DbFlightReply objects to and from a binary stream and an XML node tree. It handles a
 * point identifier and two optional integer flight levels, and FlightReplyMarshaller handles the
 * inherited fields. Each direction first delegates to the superclass and then handles its own
 * fields. The binary layout is therefore the parent's fields followed by pointId, minFl and maxFl,
 * in that fixed order. The attribute marshallers are created in initialise, so initialise must run
 * before any marshalling call. XML reading walks the child nodes one at a time and passes each
 * name to attributeFromXml, which tries this class's names before the parent's.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbFlightReply;

public class DbFlightReplyMarshaller extends FlightReplyMarshaller {
   /** Integration marshaller instance */
   public static final DbFlightReplyMarshaller instance = new DbFlightReplyMarshaller(DbFlightReply.class, false, false);

   /**
    * Default identifiers for instance attributes
    */
   public static enum Attributes {
      /**
       * The constant names double as XML element names. toXml writes name() and attributeFromXml
       * matches with valueOf, so renaming a constant changes the XML format in both directions.
       */
      pointId,
      minFl,
      maxFl
   }

   public AttributeMarshaller<Attributes> _pointId;
   public AttributeMarshaller<Attributes> _minFl;
   public AttributeMarshaller<Attributes> _maxFl;

   protected DbFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super (type, isAbstract, isFinal);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#initialise()
    */
   public void initialise() {
      // The parent's attribute marshallers are set up first, because marshall and the XML methods
      // call into the parent before touching this class's fields.
      super.initialise();
      _pointId = new AttributeMarshaller<DbFlightReplyMarshaller.Attributes>(StringTypeMarshaller.instance);
      _minFl = new AttributeMarshaller<DbFlightReplyMarshaller.Attributes>(IntTypeMarshaller.instance);
      _maxFl = new AttributeMarshaller<DbFlightReplyMarshaller.Attributes>(IntTypeMarshaller.instance);
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
      DbFlightReply value = DbFlightReply.class.cast(o);
      // pointId is written with no presence flag, so how a null is handled is up to
      // AttributeMarshaller, unlike the two levels below.
      _pointId.marshall(value.getPointId(), stream, context);

      {
         // Each optional level is written as a boolean presence flag, followed by the int only
         // when it is present. For example, minFl 100 with maxFl unset writes true, 100, false.
         boolean notNull = !value.isMinFlNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)  _minFl.marshall(value.getMinFl(), stream, context);
      }
      {
         boolean notNull = !value.isMaxFlNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull)  _maxFl.marshall(value.getMaxFl(), stream, context);
      }
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
   public DbFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // This instance will be instantiated
      DbFlightReply value = new DbFlightReply();
      // Delegates to the protected overload, which fills a caller-supplied object, so a subclass
      // can read these fields into its own instance.
      unmarshall(value, stream, context);
      return value;
   }


   protected void unmarshall(DbFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reads must mirror marshall exactly: parent fields, pointId, then the two flag/value pairs.
      // Changing the order on only one side misreads every field that follows.
      super.unmarshall(value, stream, context);
      value.setPointId((String) _pointId.unmarshall(stream, context));
      {
         boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         // When the flag is false, setMinFl is not called, so minFl keeps the state a freshly
         // constructed DbFlightReply starts with.
         if (notNull) value.setMinFl(_minFl.unmarshallInt(stream, context));
      }
      {
         boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull) value.setMaxFl(_maxFl.unmarshallInt(stream, context));
      }
   }


   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      DbFlightReply value = DbFlightReply.class.cast(o);

      // An absent value produces no element at all, whereas the binary form still writes a false
      // flag for an unset level.
      if (value.getPointId() != null) {
         stream.startNode(Attributes.pointId.name());
         _pointId.toXml(value.getPointId(), stream, context);
         stream.endNode();
      }

      if (!value.isMinFlNull()) {
         stream.startNode(Attributes.minFl.name());
         // The levels go through IntTypeMarshaller directly rather than through _minFl and _maxFl.
         // The same false argument is passed when reading them in attributeFromXml.
         IntTypeMarshaller.instance.toXml(value.getMinFl(), false, stream, context);
         stream.endNode();
      }
      if (!value.isMaxFlNull()) {
         stream.startNode(Attributes.maxFl.name());
         IntTypeMarshaller.instance.toXml(value.getMaxFl(), false, stream, context);
         stream.endNode();
      }
   }

   /* (non-Javadoc)
    * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
   public DbFlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Inherited fields are read here too, because every child node goes through
      // attributeFromXml, whose fallback reaches FlightReplyMarshaller. super.fromXml is not
      // called.
      DbFlightReply value = new DbFlightReply();
      while (stream.hasMoreChildren()) {
         // moveDown and moveUp bracket each child so that attributeFromXml sees that child's name
         // and content. An unrecognised child throws and aborts the whole read.
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(DbFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // result records whether this class consumed the node. It stays false when valueOf rejects
      // the name, which routes the node to the superclass.
      boolean result = false;
      DbFlightReplyMarshaller.Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for names not in Attributes, and the empty
         // catch turns that into a fallthrough to FlightReplyMarshaller. An
         // IllegalArgumentException raised while reading a recognised value is passed on to the
         // caller.
         attribute = DbFlightReplyMarshaller.Attributes.valueOf(stream.getNodeName());
      	// No default case is needed, since each of the three Attributes constants has a case here.
      	switch (attribute) {
            case pointId :
               value.setPointId((String) _pointId.fromXml(stream, context));
               result = true;
               break;
            case minFl :
               value.setMinFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case maxFl :
                  value.setMaxFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                  result = true;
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
      // Reached only when neither this class nor its superclass chain accepts the node name, for
      // example an element named "foo".
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbFlightReply");
      }
      return result;
   }
}
