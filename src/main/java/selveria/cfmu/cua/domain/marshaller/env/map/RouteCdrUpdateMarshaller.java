/*
 * Converts RouteCdrUpdate objects to and from a binary stream and an XML tree, one field at a
 * time. initialise builds one AttributeMarshaller per field from the shared marshallers of the
 * field types. It must run before any conversion, because those fields are null until then.
 * marshall and unmarshall handle the five fields by position with no names. toXml writes each
 * non-null field as a child element named after its Attributes constant, and fromXml sends each
 * child back through attributeFromXml by that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.RouteCdrUpdate;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RouteCdrUpdateTypeMarshaller;

public class RouteCdrUpdateMarshaller extends ClassMarshaller
{

   /**
    * Shared instance built with isAbstract false, unlike RouteMarshaller, which passes true and
    * refuses to create objects.
    */
   public final static RouteCdrUpdateMarshaller instance =
      new RouteCdrUpdateMarshaller(RouteCdrUpdate.class, false, false);

   /**
    * Constant names double as XML element names: toXml writes name() and attributeFromXml looks
    * them up with valueOf, so renaming a constant changes the XML format.
    */
   public enum Attributes
   {
      firstPoint,lastPoint,applicability,flRange,type
   }

   public AttributeMarshaller<Attributes> _firstPoint;

   public AttributeMarshaller<Attributes> _lastPoint;

   public AttributeMarshaller<Attributes> _applicability;

   public AttributeMarshaller<Attributes> _flRange;

   public AttributeMarshaller<Attributes> _type;

   protected RouteCdrUpdateMarshaller(final Class<?> type,
                                      final boolean isAbstract, final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * The superclass initialises first. Both point fields reuse the EnvObjectRef type marshaller,
    * and the type field wraps the RouteCdrUpdateType marshaller in an EnumTypeMarshaller.
    */
   public void initialise()
   {
      super.initialise();

      _firstPoint =
         new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance
                                                                   .getTypeMarshaller());
      _lastPoint =
         new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance
                                                                   .getTypeMarshaller());
      _applicability =
         new AttributeMarshaller<Attributes>(PeriodMarshaller.instance
                                                             .getTypeMarshaller());
      _flRange =
         new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance
                                                                    .getTypeMarshaller());
      _type =
         new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.cua.domain.env.RouteCdrUpdateType>(RouteCdrUpdateTypeMarshaller.instance));
   }

   /**
    * Fields are written untagged, so this order (firstPoint, lastPoint, applicability, flRange,
    * type) must match the reads in the protected unmarshall exactly. Swapping two lines on one
    * side only would hand every later field to the wrong attribute marshaller.
    */
   public void marshall(final Object o, final BinaryMarshaller<?> stream,
                        final MarshallingContext context)
   {
      final RouteCdrUpdate value = RouteCdrUpdate.class.cast(o);
      _firstPoint.marshall(value.getFirstPoint(), stream, context);
      _lastPoint.marshall(value.getLastPoint(), stream, context);
      _applicability.marshall(value.getApplicability(), stream, context);
      _flRange.marshall(value.getFlRange(), stream, context);
      _type.marshall(value.getType(), stream, context);
   }

   /**
    * Creates an empty RouteCdrUpdate and fills it through the protected overload.
    */
   public RouteCdrUpdate unmarshall(final BinaryUnmarshaller<?> stream,
                                    final UnmarshallingContext context)
   {
      final RouteCdrUpdate value = new RouteCdrUpdate();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Each cast relies on the attribute marshaller returning that field's type; a mismatch surfaces
    * as a ClassCastException.
    */
   protected void unmarshall(final RouteCdrUpdate value,
                             final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context)
   {
      value.setFirstPoint((EnvObjectRef) _firstPoint.unmarshall(stream,
                                                                context));
      value.setLastPoint((EnvObjectRef) _lastPoint.unmarshall(stream, context));
      value.setApplicability((Period) _applicability.unmarshall(stream,
                                                                context));
      value.setFlRange((AltitudeRange) _flRange.unmarshall(stream, context));
      value.setType((RouteCdrUpdateType) _type.unmarshall(stream, context));
   }

   /**
    * A null field produces no element at all. An object with only firstPoint and type set yields
    * two children, and reading that XML back leaves the other three setters uncalled.
    */
   public void toXml(final Object o, final XmlMarshaller stream,
                     final XmlMarshallingContext context)
   {
      final RouteCdrUpdate value = RouteCdrUpdate.class.cast(o);

      if (value.getFirstPoint() != null)
      {
         stream.startNode(Attributes.firstPoint.name());
         _firstPoint.toXml(value.getFirstPoint(), stream, context);
         stream.endNode();
      }

      if (value.getLastPoint() != null)
      {
         stream.startNode(Attributes.lastPoint.name());
         _lastPoint.toXml(value.getLastPoint(), stream, context);
         stream.endNode();
      }

      if (value.getApplicability() != null)
      {
         stream.startNode(Attributes.applicability.name());
         _applicability.toXml(value.getApplicability(), stream, context);
         stream.endNode();
      }

      if (value.getFlRange() != null)
      {
         stream.startNode(Attributes.flRange.name());
         _flRange.toXml(value.getFlRange(), stream, context);
         stream.endNode();
      }

      if (value.getType() != null)
      {
         stream.startNode(Attributes.type.name());
         _type.toXml(value.getType(), stream, context);
         stream.endNode();
      }

   }


   /**
    * moveDown and moveUp bracket each child so that attributeFromXml sees it as the current node.
    * A repeated element calls its setter once per occurrence.
    */
   public RouteCdrUpdate fromXml(final XmlUnmarshaller stream,
                                 final XmlUnmarshallingContext context)
   {
      final RouteCdrUpdate value = new RouteCdrUpdate();
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(final RouteCdrUpdate value,
                                      final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException on an unknown name and leaves attribute null.
         // For example, a child named foo is swallowed here and then reported below as "No
         // attribute foo in class RouteCdrUpdate".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {

            case firstPoint:
               value.setFirstPoint((EnvObjectRef) _firstPoint.fromXml(stream,
                                                                      context));
               result = true;
               break;

            case lastPoint:
               value.setLastPoint((EnvObjectRef) _lastPoint.fromXml(stream,
                                                                    context));
               result = true;
               break;

            case applicability:
               value.setApplicability((Period) _applicability.fromXml(stream,
                                                                      context));
               result = true;
               break;

            case flRange:
               value.setFlRange((AltitudeRange) _flRange.fromXml(stream, context));
               result = true;
               break;

            case type:
               value.setType((RouteCdrUpdateType) _type.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (final IllegalArgumentException e)
      {
         // A non-null attribute means the name was valid, so the exception came from decoding or
         // setting the field and is passed on unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }

      if (!result)
      {
         throw new IllegalArgumentException("No attribute " +
                                            stream.getNodeName() + " in class RouteCdrUpdate");
      }

      return result;
   }

}
