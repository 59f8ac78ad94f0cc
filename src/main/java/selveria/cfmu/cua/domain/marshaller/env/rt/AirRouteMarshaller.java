/*
 * Marshals AirRoute objects by passing every step to EnRouteMarshaller, because it adds no encoded
 * attributes of its own. Its unmarshall and fromXml exist to create an AirRoute instance, which
 * the inherited reading logic then fills. initialise, marshall and toXml only call the superclass,
 * so the binary and XML layouts are exactly those of the parent. The Attributes enum is not
 * consulted in any method here.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.AirRoute;

public class AirRouteMarshaller
       extends EnRouteMarshaller
{
   public enum Attributes
   {
      uuid
     ,uid
     ,bid
     ,icaoId
     ,states
   }

   /**
    * Shared instance, built like the other marshallers in this package.
    */
   public static final AirRouteMarshaller instance = new AirRouteMarshaller(AirRoute.class
                                                                            ,false
                                                                            ,false
                                                                            );

   protected AirRouteMarshaller(Class<?>          type,
                                boolean           isAbstract,
                                boolean           isFinal)
   {
      super(type,
            isAbstract,
            isFinal);
   }

   public @Override
   void initialise()
   {
      // There are no attribute marshallers of its own to create, so only the superclass set-up
      // runs.
      super.initialise();
   }

   public @Override
   void marshall(Object           o,
                 BinaryMarshaller<?> stream,
                 MarshallingContext context)
   {
      // Nothing follows the superclass fields, so the binary layout matches the parent's exactly.
      super.marshall(o, stream, context);
   }

   public @Override
   AirRoute unmarshall(BinaryUnmarshaller<?> stream,
                       UnmarshallingContext context)
   {
      // The instance is created here so that the inherited read sequence fills an AirRoute rather
      // than a parent type.
      AirRoute value = new AirRoute();

      unmarshall(value, stream, context);

      return value;
   }

   protected
   void unmarshall(AirRoute                                value,
                   BinaryUnmarshaller<?>                    stream,
                   UnmarshallingContext context)
   {
      // Reads only the superclass fields, in the order the superclass marshall writes them.
      super.unmarshall(value, stream, context);

   }

   public @Override
   void toXml(Object           o,
              XmlMarshaller    stream,
              XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
   }

   public @Override
   AirRoute fromXml(XmlUnmarshaller stream,
                    XmlUnmarshallingContext context)
   {
      // Same child-by-child loop as the other marshallers, but every node is resolved by the
      // superclass.
      AirRoute value = new AirRoute();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();

         attributeFromXml(value, stream, context);

         stream.moveUp();
      }

      return value;
   }

   protected
   boolean attributeFromXml(AirRoute                         value,
                       XmlUnmarshaller             stream,
                       XmlUnmarshallingContext context)
   {
      boolean result = false;

      if (result == false)
      {
         // result starts false, so the superclass is always asked about the node.
         result = super.attributeFromXml(value, stream, context);
      }

      if (result == false)
      {
         // Raised when no class up the chain recognises the child's name.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirRoute");
      }

      return result;
   }
   
}
