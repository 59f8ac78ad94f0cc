package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.fsa.RefPoint;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.fsa.RefPoint.
 */
public class RefPointMarshaller extends ClassMarshaller {

   /** Instance of [this] marshaller */
   public static final RefPointMarshaller instance = new RefPointMarshaller(RefPoint.class, false, false);

   /**
    * List of the attributes of this marshaller.
    */
   public enum Attributes {

      pointId,

      bearing,

      distance
   }

   /** Marshaller of the pointId attribute. */
   public AttributeMarshaller<Attributes> _pointId;

   /** Marshaller of the bearing attribute. */
   public AttributeMarshaller<Attributes> _bearing;

   /** Marshaller of the distance attribute. */
   public AttributeMarshaller<Attributes> _distance;

   /**
    * Creation of the marshaller.
    * 
    * @param type the type handle by the marshaller.
    * @param isAbstract true if the type is abstract.
    * @param isFinal true if the type cannot be specialised.
    */
   protected RefPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Initialisation of the marshaller.
    */
   @Override
   public void initialise() {
      // The attribute marshallers are created here, not in the constructor, so they stay null
      // until initialise() has run; marshalling or reading before that fails on a null field.
      super.initialise();
      _pointId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
      _bearing = new AttributeMarshaller<>(IntTypeMarshaller.instance);
      _distance = new AttributeMarshaller<>(IntTypeMarshaller.instance);
   }

   /**
    * Binary marshalling of an object, using specific marshallers.
    * 
    * @param object the object to marshall
    * @param stream the stream used for the marshalling
    * @param context the marshalling context
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      RefPoint value = RefPoint.class.cast(object);
      // Binary layout, which unmarshall must read back in the same order: pointId, then a presence
      // flag for bearing followed by its int only when set, then the same pair for distance. For
      // bearing 90 and no distance the stream holds pointId, true, 90, false.
      _pointId.marshall(value.getPointId(), stream, context);
      // A null bearing is marked by the flag alone; no placeholder int is written, so the reader
      // must not read one.
      boolean hasBearing = !value.isBearingNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(hasBearing, stream, context);
      if (hasBearing) {
         _bearing.marshall(value.getBearing(), stream, context);
      }
      boolean hasDistance = !value.isDistanceNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(hasDistance, stream, context);
      if (hasDistance) {
         _distance.marshall(value.getDistance(), stream, context);
      }
   }

   /**
    * Binary unmarshalling of an object, using specific marshallers.
    * 
    * @param stream the stream used for the marshalling
    * @param context the marshalling context
    * @return the unmarshalled object
    */
   @Override
   public RefPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      RefPoint value = new RefPoint();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Binary unmarshalling data for an existing object.
    * 
    * @param value the value to unmarshall
    * @param stream the stream
    * @param context the context
    */
   protected void unmarshall(RefPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Mirrors marshall step for step; a field whose flag is false is left as the new RefPoint
      // has it.
      value.setPointId((String) _pointId.unmarshall(stream, context));
      boolean hasBearing = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (hasBearing) {
         value.setBearing(_bearing.unmarshallInt(stream, context));
      }
      boolean hasDistance = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (hasDistance) {
         value.setDistance(_distance.unmarshallInt(stream, context));
      }
   }

   /**
    * XML marshalling of an object, using specific marshallers.
    * 
    * @param object the object to marshall.
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      RefPoint value = RefPoint.class.cast(object);
      // Null fields produce no element, so the XML carries only the attributes that are set.
      if (value.getPointId() != null) {
         stream.startNode(Attributes.pointId.name());
         _pointId.toXml(value.getPointId(), stream, context);
         stream.endNode();
      }
      if (!value.isBearingNull()) {
         stream.startNode(Attributes.bearing.name());
         IntTypeMarshaller.instance.toXml(value.getBearing(), false, stream, context);
         stream.endNode();
      }
      if (!value.isDistanceNull()) {
         stream.startNode(Attributes.distance.name());
         IntTypeMarshaller.instance.toXml(value.getDistance(), false, stream, context);
         stream.endNode();
      }
   }

   /**
    * XML unmarshalling of an object, using specific marshallers.
    * 
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    * @return the unmarshalled object.
    */
   @Override
   public RefPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      RefPoint value = new RefPoint();
      // Each child element is one attribute matched by name, so child order does not matter and a
      // missing element leaves the field unset. A child that names no attribute aborts the whole
      // read.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * XML unmarshalling data for an existing object.
    * 
    * @param value the value to unmarshall.
    * @param stream the stream.
    * @param context the context.
    * @return true if an attribute was successfully processed.
    */
   protected boolean attributeFromXml(RefPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for an unknown element name; it is caught so
         // result stays false and the error below names the element. One thrown while reading a
         // value is passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case pointId: {
               value.setPointId((String) _pointId.fromXml(stream, context));
               result = true;
               break;
            }
            case bearing: {
               value.setBearing(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            }
            case distance: {
               value.setDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            }
         }
      } catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RefPoint");
      }
      return result;
   }

}
