/*
 * Adds the Route type field on top of TemporalObjectMarshaller's handling, for a class registered
 * as abstract. The public unmarshall and fromXml always throw. Only the protected unmarshall and
 * attributeFromXml fill a Route, and they fill one supplied by the caller. In every direction the
 * superclass's part runs first and type comes last.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.airspace.iem.RouteType;
import selveria.cfmu.airspace.iem.marshaller.RouteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.Route;

public class RouteMarshaller extends TemporalObjectMarshaller
{

   public final static RouteMarshaller instance =
      new RouteMarshaller(Route.class, true, false);

   public enum Attributes
   {
      /**
       * Also lists uid, bid and validityPeriod, but the switch below handles only type. Those
       * other names pass valueOf and are then left to the superclass's attributeFromXml.
       */
      uid,bid,validityPeriod,type
   }

   public AttributeMarshaller<Attributes> _type;

   protected RouteMarshaller(final Class<?> type,
                             final boolean isAbstract, final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * _type stays null until this runs, after the superclass's initialise.
    */
   public void initialise()
   {
      super.initialise();

      _type =
         new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.airspace.iem.RouteType>(RouteTypeMarshaller.instance));
   }

   /**
    * The superclass writes its fields before type; the protected unmarshall reads them back in the
    * same order.
    */
   public void marshall(final Object o, final BinaryMarshaller<?> stream,
                        final MarshallingContext context)
   {
      super.marshall(o, stream, context);
      final Route value = Route.class.cast(o);
      _type.marshall(value.getType(), stream, context);
   }

   public Route unmarshall(final BinaryUnmarshaller<?> stream,
                           final UnmarshallingContext context)
   {
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   protected void unmarshall(final Route value,
                             final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      value.setType((RouteType) _type.unmarshall(stream, context));
   }

   /**
    * Superclass elements are emitted before the optional type element.
    */
   public void toXml(final Object o, final XmlMarshaller stream,
                     final XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      final Route value = Route.class.cast(o);

      if (value.getType() != null)
      {
         stream.startNode(Attributes.type.name());
         _type.toXml(value.getType(), stream, context);
         stream.endNode();
      }

   }


   public Route fromXml(final XmlUnmarshaller stream,
                        final XmlUnmarshallingContext context)
   {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   protected boolean attributeFromXml(final Route value,
                                      final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // A name outside Attributes fails here with attribute still null, so the exception is
         // swallowed and the superclass gets a chance below.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {

            case type:
               value.setType((RouteType) _type.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (final IllegalArgumentException e)
      {
         // A valid name means decoding type itself failed, so that error propagates.
         if (attribute != null)
         {
            throw e;
         }
      }

      // Reached for uid, bid, validityPeriod and unknown names. A child is rejected only when the
      // superclass also returns false.
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }

      if (!result)
      {
         throw new IllegalArgumentException("No attribute " +
                                            stream.getNodeName() + " in class Route");
      }

      return result;
   }

}
