/*
 * Converts RouteTrackPortion objects, made of an array of CDR definitions plus start and end
 * references, to and from a binary stream and an XML tree. initialise wires each field to the
 * shared marshaller of its type and must precede any conversion. marshall writes the fields
 * untagged in a fixed order that unmarshall reads back. toXml emits one named element per non-null
 * field, and fromXml routes each child element through attributeFromXml by name.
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
import selveria.cfmu.cua.domain.env.map.CdrDefinition;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.RouteTrackPortion;

public class RouteTrackPortionMarshaller extends ClassMarshaller
{

   /**
    * Shared instance registered as concrete, so unmarshall and fromXml create their own
    * RouteTrackPortion.
    */
   public final static RouteTrackPortionMarshaller instance =
      new RouteTrackPortionMarshaller(RouteTrackPortion.class, false, false);

   public enum Attributes
   {
      /**
       * Constant names are the element names in XML, so renaming one breaks existing documents.
       */
      cdrDefinitions,startPoint,endPoint;
   }

   public AttributeMarshaller<Attributes> _cdrDefinitions;

   public AttributeMarshaller<Attributes> _startPoint;

   public AttributeMarshaller<Attributes> _endPoint;

   protected RouteTrackPortionMarshaller(final Class<?> type,
                                         final boolean isAbstract,
                                         final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * cdrDefinitions is an array, so it wraps the CdrDefinition type marshaller in an
    * ArrayTypeMarshaller. The start and end points reuse one EnvObjectRef type marshaller.
    */
   public void initialise()
   {
      super.initialise();

      _cdrDefinitions =
         new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<selveria.cfmu.cua.domain.env.map.CdrDefinition>(CdrDefinitionMarshaller.instance.getTypeMarshaller()));
      _startPoint =
         new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
      _endPoint =
         new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
   }

   /**
    * cdrDefinitions goes first, then startPoint, then endPoint. The binary form carries no names,
    * so the reader in the protected unmarshall must follow the same order.
    */
   public void marshall(final Object o, final BinaryMarshaller<?> stream,
                        final MarshallingContext context)
   {
      final RouteTrackPortion value =
         RouteTrackPortion.class.cast(o);
      _cdrDefinitions.marshall(value.getCdrDefinitions(), stream, context);
      _startPoint.marshall(value.getStartPoint(), stream, context);
      _endPoint.marshall(value.getEndPoint(), stream, context);
   }

   public RouteTrackPortion unmarshall(final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context)
   {
      final RouteTrackPortion value = new RouteTrackPortion();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Mirrors marshall field for field. The array cast requires the array marshaller to return a
    * real CdrDefinition[].
    */
   protected void unmarshall(final RouteTrackPortion value,
                             final BinaryUnmarshaller<?> stream,
                             final UnmarshallingContext context)
   {
      value.setCdrDefinitions((CdrDefinition[]) _cdrDefinitions.unmarshall(stream,
                                                                           context));
      value.setStartPoint((EnvObjectRef) _startPoint.unmarshall(stream,
                                                                context));
      value.setEndPoint((EnvObjectRef) _endPoint.unmarshall(stream, context));
   }

   /**
    * A null cdrDefinitions array omits its element entirely, which is different from writing an
    * empty one. Reading that XML back leaves setCdrDefinitions uncalled.
    */
   public void toXml(final Object o, final XmlMarshaller stream,
                     final XmlMarshallingContext context)
   {
      final RouteTrackPortion value =
         RouteTrackPortion.class.cast(o);

      if (value.getCdrDefinitions() != null)
      {
         stream.startNode(Attributes.cdrDefinitions.name());
         _cdrDefinitions.toXml(value.getCdrDefinitions(), stream, context);
         stream.endNode();
      }

      if (value.getStartPoint() != null)
      {
         stream.startNode(Attributes.startPoint.name());
         _startPoint.toXml(value.getStartPoint(), stream, context);
         stream.endNode();
      }

      if (value.getEndPoint() != null)
      {
         stream.startNode(Attributes.endPoint.name());
         _endPoint.toXml(value.getEndPoint(), stream, context);
         stream.endNode();
      }

   }


   /**
    * Each child is entered with moveDown and left with moveUp around the dispatch, so the stream
    * position is restored for the next hasMoreChildren check.
    */
   public RouteTrackPortion fromXml(final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context)
   {
      final RouteTrackPortion value = new RouteTrackPortion();
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(final RouteTrackPortion value,
                                      final XmlUnmarshaller stream,
                                      final XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // An unrecognised name throws here while attribute is still null, so the catch below
         // ignores it and the final check reports it.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {

            case cdrDefinitions:
               value.setCdrDefinitions((CdrDefinition[]) _cdrDefinitions.fromXml(stream,
                                                                                 context));
               result = true;
               break;

            case startPoint:
               value.setStartPoint((EnvObjectRef) _startPoint.fromXml(stream,
                                                                      context));
               result = true;
               break;

            case endPoint:
               value.setEndPoint((EnvObjectRef) _endPoint.fromXml(stream,
                                                                  context));
               result = true;
               break;
         }
      }
      catch (final IllegalArgumentException e)
      {
         // Errors from a recognised field's decoding are rethrown as they are.
         if (attribute != null)
         {
            throw e;
         }
      }

      if (!result)
      {
         // For example, a child named midPoint ends here with "No attribute midPoint in class
         // RouteTrackPortion".
         throw new IllegalArgumentException("No attribute " +
                                            stream.getNodeName() + " in class RouteTrackPortion");
      }

      return result;
   }

}
