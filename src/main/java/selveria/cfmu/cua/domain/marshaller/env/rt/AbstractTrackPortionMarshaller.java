/*
 * Converts an AbstractTrackPortion to and from binary and XML, adding three attributes on top of
 * RoutePortionMarshaller. initialise creates the attribute marshallers, and every other method
 * depends on them. Binary encoding is positional: the superclass fields come first, then
 * cdrDefinitions, length and verticalLimits, and unmarshall reads them back in exactly that order.
 * In XML, each set attribute becomes a named child node. fromXml dispatches each child through
 * attributeFromXml, which passes names it does not handle up the superclass chain and rejects any
 * name that no level claims.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.rt.AbstractTrackPortion;
import selveria.cfmu.cua.domain.env.rt.CdrDefinition;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

public class AbstractTrackPortionMarshaller
       extends RoutePortionMarshaller
{
   /**
    * The enum also lists firstPoint and lastPoint, which have no case here. Nodes with those names
    * therefore go to the superclass.
    */
   public enum Attributes
   {
      firstPoint
     ,lastPoint
     ,cdrDefinitions
     ,length
     ,verticalLimits
   }

   /**
    * Shared instance. AbstractRouteStateMarshaller obtains its track-portion element marshaller
    * from this field.
    */
   public static final AbstractTrackPortionMarshaller instance = new AbstractTrackPortionMarshaller(AbstractTrackPortion.class
                                                                                                   ,false
                                                                                                   ,false
                                                                                                   );

   protected AbstractTrackPortionMarshaller(Class<?>          type,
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
      // The superclass marshallers are set up before these three, which stay null until this call.
      super.initialise();

      _cdrDefinitions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<CdrDefinition>(CdrDefinitionMarshaller.instance.getTypeMarshaller()));
      _length = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _verticalLimits = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());

   }

   public @Override
   void marshall(Object           o,
                 BinaryMarshaller<?> stream,
                 MarshallingContext context)
   {
      // The inherited fields are written first, matching the order in which the protected
      // unmarshall reads them.
      super.marshall(o, stream, context);

      AbstractTrackPortion value = AbstractTrackPortion.class.cast(o);
      // Marshal attributes
      // Non-static Non-transient Attribute "cdrDefinitions"
      _cdrDefinitions.marshall(value.getCdrDefinitions(), stream, context);
      // Non-static Non-transient Attribute "length"
      boolean notNull = ! value.isLengthNull();
      // length is optional: a presence flag is written, then the int only when the flag is set.
      // Unset gives false; a length of 12 gives true, 12.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
      {
         _length.marshall(value.getLength(), stream, context);
      }
      // Non-static Non-transient Attribute "verticalLimits"
      _verticalLimits.marshall(value.getVerticalLimits(), stream, context);
   }

   public @Override
   AbstractTrackPortion unmarshall(BinaryUnmarshaller<?> stream,
                                   UnmarshallingContext context)
   {
      AbstractTrackPortion value = new AbstractTrackPortion();

      // Delegates to the protected overload, which other code can also call with an already
      // created instance.
      unmarshall(value, stream, context);

      return value;
   }

   protected
   void unmarshall(AbstractTrackPortion                    value,
                   BinaryUnmarshaller<?>                    stream,
                   UnmarshallingContext context)
   {
      // Must mirror marshall exactly. Superclass fields come first, then cdrDefinitions, the
      // length flag with its optional value, and verticalLimits.
      super.unmarshall(value, stream, context);

      // Attribute "cdrDefinitions"
      value.setCdrDefinitions((CdrDefinition[]) (CdrDefinition[]) _cdrDefinitions.unmarshall(stream, context));
      // Attribute "length"
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      // With the flag false, setLength is not called and the field keeps its constructor value.
      if (notNull)
      {
          value.setLength(_length.unmarshallInt(stream, context));
      }
      // Attribute "verticalLimits"
      value.setVerticalLimits((AltitudeRange) (AltitudeRange) _verticalLimits.unmarshall(stream, context));
   }

   public @Override
   void toXml(Object           o,
              XmlMarshaller    stream,
              XmlMarshallingContext context)
   {
      // Null attributes and an unset length produce no node, so fromXml leaves them at their
      // defaults.
      super.toXml(o, stream, context);

      AbstractTrackPortion value = AbstractTrackPortion.class.cast(o);
      // Marshal attributes
      if (value.getCdrDefinitions() != null)
      {
         // Attribute "cdrDefinitions"
         stream.startNode(Attributes.cdrDefinitions.name());
         _cdrDefinitions.toXml(value.getCdrDefinitions(), stream, context);
         stream.endNode();
      }
      if (! value.isLengthNull())
      {
         // Attribute "length"
         stream.startNode(Attributes.length.name());
         IntTypeMarshaller.instance.toXml(value.getLength(), false, stream, context);
         stream.endNode();
      }
      if (value.getVerticalLimits() != null)
      {
         // Attribute "verticalLimits"
         stream.startNode(Attributes.verticalLimits.name());
         _verticalLimits.toXml(value.getVerticalLimits(), stream, context);
         stream.endNode();
      }
   }

   public @Override
   AbstractTrackPortion fromXml(XmlUnmarshaller stream,
                                XmlUnmarshallingContext context)
   {
      AbstractTrackPortion value = new AbstractTrackPortion();

      // Each child is read independently, so attribute order in the XML is free.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();

         attributeFromXml(value, stream, context);

         stream.moveUp();
      }

      return value;
   }

   protected
   boolean attributeFromXml(AbstractTrackPortion             value,
                            XmlUnmarshaller             stream,
                            XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;

      try
      {
         // An unknown name makes valueOf throw and leaves attribute null. That case is absorbed
         // below so the superclass can try the node.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch(attribute)
         {
            case cdrDefinitions:
            {
               value.setCdrDefinitions((CdrDefinition[]) (CdrDefinition[]) _cdrDefinitions.fromXml(stream, context));
               result = true;
               break;
            }
            case length:
            {
               value.setLength(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                                             stream,
                                                                                             context));
               result = true;
               break;
            }
            case verticalLimits:
            {
               value.setVerticalLimits((AltitudeRange) _verticalLimits.fromXml(stream, context));
               result = true;
               break;
            }
         }
      }
      catch(IllegalArgumentException e)
      {
         // Only errors raised while reading a recognised attribute are passed on.
         if (attribute != null)
         {
            throw e;
         }
      }

      if (result == false)
      {
         // Handles firstPoint, lastPoint and the inherited attributes, along with any name this
         // class does not match.
         result = super.attributeFromXml(value, stream, context);
      }

      if (result == false)
      {
         // No level of the hierarchy recognised the node, so parsing stops with this message.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractTrackPortion");
      }

      return result;
   }

   /**
    * Public fields filled by initialise. In the XML path, length is handled by
    * IntTypeMarshaller.instance directly rather than by _length.
    */
   public AttributeMarshaller<Attributes>	_cdrDefinitions;
   public AttributeMarshaller<Attributes>	_length;
   public AttributeMarshaller<Attributes>	_verticalLimits;
   
}
