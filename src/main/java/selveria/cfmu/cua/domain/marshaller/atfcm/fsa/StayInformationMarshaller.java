package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.fsa.Point;
import selveria.cfmu.cua.domain.atfcm.fsa.StayInformation;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Marshaller for class selveria.cfmu.cua.domain.atfcm.fsa.StayInformation.
 */
public class StayInformationMarshaller extends ClassMarshaller {

   /** Instance of [this] marshaller */
   public static final StayInformationMarshaller instance = new StayInformationMarshaller(StayInformation.class, false, false);

   /**
    * List of the attributes of this marshaller.
    */
   public enum Attributes {

      point,

      delay
   }

   /** Marshaller of the point attribute. */
   public AttributeMarshaller<Attributes> _point;

   /** Marshaller of the delay attribute. */
   public AttributeMarshaller<Attributes> _delay;

   /**
    * Creation of the marshaller.
    * 
    * @param type the type handle by the marshaller.
    * @param isAbstract true if the type is abstract.
    * @param isFinal true if the type cannot be specialised.
    */
   protected StayInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Initialisation of the marshaller.
    */
   @Override
   public void initialise() {
      // Both fields stay null until this runs, so no marshalling may happen before initialise().
      super.initialise();
      _point = new AttributeMarshaller<>(PointMarshaller.instance.getTypeMarshaller());
      _delay = new AttributeMarshaller<>(TimeHHMMMarshaller.instance.getTypeMarshaller());
   }

   /**
    * Binary marshalling of an object, using specific marshallers.
    * 
    * @param object the object to marshall
    * @param stream the stream used for the marshalling
    * @param context the marshalling context
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      StayInformation value = StayInformation.class.cast(object);
      // Point and delay are written with no presence flag of their own, unlike the int fields of
      // RefPoint; unmarshall reads them back in this order, point first.
      _point.marshall(value.getPoint(), stream, context);
      _delay.marshall(value.getDelay(), stream, context);
   }

   /**
    * Binary unmarshalling of an object, using specific marshallers.
    * 
    * @param stream the stream used for the marshalling
    * @param context the marshalling context
    * @return the unmarshalled object
    */
   @Override
   public StayInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      StayInformation value = new StayInformation();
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
   protected void unmarshall(StayInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Must mirror marshall exactly: point, then delay; swapping either side alone misreads the
      // stream.
      value.setPoint((Point) _point.unmarshall(stream, context));
      value.setDelay((TimeHHMM) _delay.unmarshall(stream, context));
   }

   /**
    * XML marshalling of an object, using specific marshallers.
    * 
    * @param object the object to marshall.
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      StayInformation value = StayInformation.class.cast(object);
      // A null point or delay writes no element, so it stays unset when read back.
      if (value.getPoint() != null) {
         stream.startNode(Attributes.point.name());
         _point.toXml(value.getPoint(), stream, context);
         stream.endNode();
      }
      if (value.getDelay() != null) {
         stream.startNode(Attributes.delay.name());
         _delay.toXml(value.getDelay(), stream, context);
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
   public StayInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      StayInformation value = new StayInformation();
      // Child elements are dispatched by name, so their order is free; an unknown one aborts the
      // read with IllegalArgumentException.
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
   protected boolean attributeFromXml(StayInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // Unknown names make valueOf throw IllegalArgumentException, which is swallowed so the
         // message below is raised instead; one thrown while reading the point or delay is
         // passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case point: {
               value.setPoint((Point) _point.fromXml(stream, context));
               result = true;
               break;
            }
            case delay: {
               value.setDelay((TimeHHMM) _delay.fromXml(stream, context));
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
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class StayInformation");
      }
      return result;
   }

}
