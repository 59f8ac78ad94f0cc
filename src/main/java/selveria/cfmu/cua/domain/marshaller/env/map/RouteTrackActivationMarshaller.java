/*
 * Converts RouteTrackActivation objects, which hold two periods and an array of object references,
 * to and from a binary stream and an XML tree. initialise must run first to build the three
 * attribute marshallers: both periods share the Period type marshaller, and completeTrack wraps
 * the EnvObjectRef marshaller in an ArrayTypeMarshaller. The binary side is positional, so
 * marshall and unmarshall must keep the same field order. The XML side names each element after an
 * Attributes constant and skips null fields.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.RouteTrackActivation;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RouteTrackActivationMarshaller extends ClassMarshaller
{

   /**
    * Shared instance; the false isAbstract flag matches the public unmarshall and fromXml, which
    * build new RouteTrackActivation objects.
    */
   public final static RouteTrackActivationMarshaller instance =
      new RouteTrackActivationMarshaller(RouteTrackActivation.class, false,
                                         false);

   /**
    * These names are the XML element names, matched with valueOf when reading.
    */
   public enum Attributes
   {
      applicabilityPeriod,
      activationPeriod,
      completeTrack
   }

   public AttributeMarshaller<Attributes> _applicabilityPeriod;

   public AttributeMarshaller<Attributes> _activationPeriod;

   public AttributeMarshaller<Attributes> _completeTrack;

   protected RouteTrackActivationMarshaller(final Class<?> type,
                                            final boolean isAbstract,
                                            final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * The two period fields get separate AttributeMarshaller objects over the same type marshaller.
    */
   public void initialise()
   {
      super.initialise();

      _applicabilityPeriod =
         new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
      _activationPeriod =
         new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
      _completeTrack =
         new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<selveria.cfmu.cua.domain.env.map.EnvObjectRef>(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
   }

   /**
    * The order applicabilityPeriod, activationPeriod, completeTrack is the binary layout. The
    * protected unmarshall reads it back in exactly this sequence, and the two sides must change
    * together.
    */
   public void marshall(final Object o, final BinaryMarshaller<?> stream,
                        final MarshallingContext context)
   {
      final RouteTrackActivation value =
         RouteTrackActivation.class.cast(o);
      _applicabilityPeriod.marshall(value.getApplicabilityPeriod(), stream,
                                    context);
      _activationPeriod.marshall(value.getActivationPeriod(), stream, context);
      _completeTrack.marshall(value.getCompleteTrack(), stream, context);
   }

   public RouteTrackActivation unmarshall(final BinaryUnmarshaller<?> stream,
                                          final UnmarshallingContext context)
   {
      // The protected overload does the field reads, so this only supplies the new instance.
      final RouteTrackActivation value = new RouteTrackActivation();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(final RouteTrackActivation value,
                             final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context)
   {
      value.setApplicabilityPeriod((Period) _applicabilityPeriod.unmarshall(stream,
                                                                            context));
      value.setActivationPeriod((Period) _activationPeriod.unmarshall(stream,
                                                                      context));
      // The array cast relies on the array marshaller producing an EnvObjectRef[] rather than an
      // Object[].
      value.setCompleteTrack((EnvObjectRef[]) _completeTrack.unmarshall(stream,
                                                                        context));
   }

   /**
    * Only non-null fields become elements. An activation with a null completeTrack produces just
    * the two period elements, and fromXml then never calls setCompleteTrack.
    */
   public void toXml(final Object o, final XmlMarshaller stream,
                     final XmlMarshallingContext context)
   {
      final RouteTrackActivation value =
         RouteTrackActivation.class.cast(o);

      if (value.getApplicabilityPeriod() != null)
      {
         stream.startNode(Attributes.applicabilityPeriod.name());
         _applicabilityPeriod.toXml(value.getApplicabilityPeriod(), stream,
                                    context);
         stream.endNode();
      }

      if (value.getActivationPeriod() != null)
      {
         stream.startNode(Attributes.activationPeriod.name());
         _activationPeriod.toXml(value.getActivationPeriod(), stream, context);
         stream.endNode();
      }

      if (value.getCompleteTrack() != null)
      {
         stream.startNode(Attributes.completeTrack.name());
         _completeTrack.toXml(value.getCompleteTrack(), stream, context);
         stream.endNode();
      }

   }


   /**
    * Walks the children in document order, stepping into each so that attributeFromXml reads it as
    * the current node. A duplicate element sets its field again.
    */
   public RouteTrackActivation fromXml(final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context)
   {
      final RouteTrackActivation value = new RouteTrackActivation();
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(final RouteTrackActivation value,
                                      final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // An unknown element name makes valueOf throw before attribute is assigned, which the
         // catch treats as "not ours".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {

            case applicabilityPeriod:
               value.setApplicabilityPeriod((Period) _applicabilityPeriod.fromXml(stream,
                                                                                  context));
               result = true;
               break;

            case activationPeriod:
               value.setActivationPeriod((Period) _activationPeriod.fromXml(stream,
                                                                            context));
               result = true;
               break;

            case completeTrack:
               value.setCompleteTrack((EnvObjectRef[]) _completeTrack.fromXml(stream,
                                                                              context));
               result = true;
               break;
         }
      }
      catch (final IllegalArgumentException e)
      {
         // With a valid name, the failure came from decoding that field, so it is rethrown rather
         // than masked by the generic message below.
         if (attribute != null)
         {
            throw e;
         }
      }

      if (!result)
      {
         // Reached only for names outside Attributes; for example, a child named track gives "No
         // attribute track in class RouteTrackActivation".
         throw new IllegalArgumentException("No attribute " +
                                            stream.getNodeName() + " in class RouteTrackActivation");
      }

      return result;
   }

}
