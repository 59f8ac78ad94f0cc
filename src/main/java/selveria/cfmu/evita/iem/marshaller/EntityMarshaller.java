/*
 * Converts Entity objects to and from a binary stream and an XML tree, one property at a time,
 * through three attribute marshallers built in initialise. The binary path writes and reads
 * summary, affected areas and the flight-level-range map in one fixed order with no names, so
 * marshall and unmarshall must stay in step. The XML path writes one child node per non-null
 * property, named after its Attributes constant, and reads children in any order, dispatching each
 * by node name. initialise must run before any other method, because the attribute fields stay
 * null until it does.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ByteTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Entity;
import selveria.cfmu.evita.iem.EntitySummary;

import java.util.List;
import java.util.Map;

/**
 * Marshaller class for {@link Entity} class.
 */
final public class EntityMarshaller extends ClassMarshaller
{
   /**
    * Unique instance of this marshaller.
    */
   final public static EntityMarshaller instance = new EntityMarshaller(Entity.class, false, true);
   /**
    * Constant names are the XML child node names written by toXml and matched by
    * Attributes.valueOf in attributeFromXml, so renaming one changes the XML format.
    */
   public enum Attributes
   {
      summary,
      affectedAreas,
      flRangesPerConcentrationLevel,
      ;
   }

   /**
    * Null until initialise assigns it; each of these three fields handles one Entity property on
    * both the binary and the XML path.
    */
   public AttributeMarshaller<Attributes> _summary;
   public AttributeMarshaller<Attributes> _affectedAreas;
   public AttributeMarshaller<Attributes> _flRangesPerConcentrationLevel;

   protected EntityMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();
      _summary = new AttributeMarshaller<Attributes>(EntitySummaryMarshaller.instance.getTypeMarshaller());
      _affectedAreas = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AffectedAreaSummaryMarshaller.instance.getTypeMarshaller()));
      // Byte keys mapped to lists of flight level ranges, built from the byte type marshaller and
      // a list marshaller around the flight level range type marshaller.
      _flRangesPerConcentrationLevel = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(ByteTypeMarshaller.instance, new ListTypeMarshaller(FlightLevelRangeMarshaller.instance.getTypeMarshaller())));
      
   }
   
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Throws ClassCastException if object is not an Entity.
      final Entity value = Entity.class.cast(object);
      // Properties go out in the same order unmarshall reads them back; reordering these lines
      // without the matching change there misreads the stream.
      _summary.marshall(value.getSummary(), stream, context);
      _affectedAreas.marshall(value.getAffectedAreas(), stream, context);
      _flRangesPerConcentrationLevel.marshall(value.getFlRangesPerConcentrationLevel(), stream, context);
      
   }

   public Entity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty Entity and fills it through the protected overload, which can also fill
      // an instance the caller already holds.
      final Entity value = new Entity();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(Entity _value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      _value.setSummary ((EntitySummary)_summary.unmarshall(stream, context));
      // These casts are unchecked; the element types come from the list and map marshallers set up
      // in initialise.
      _value.setAffectedAreas ((List)_affectedAreas.unmarshall(stream, context));
      _value.setFlRangesPerConcentrationLevel ((Map)_flRangesPerConcentrationLevel.unmarshall(stream, context));
   }

   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
   {
      final Entity value = Entity.class.cast(object);
      // A null property produces no node at all, so fromXml never calls its setter and the new
      // Entity keeps what its constructor set.
      if (value.getSummary() != null)
      {
         stream.startNode(Attributes.summary.name());
         _summary.toXml(value.getSummary(), stream, context);
         stream.endNode();
      }
      if (value.getAffectedAreas() != null)
      {
         stream.startNode(Attributes.affectedAreas.name());
         _affectedAreas.toXml(value.getAffectedAreas(), stream, context);
         stream.endNode();
      }
      if (value.getFlRangesPerConcentrationLevel() != null)
      {
         stream.startNode(Attributes.flRangesPerConcentrationLevel.name());
         _flRangesPerConcentrationLevel.toXml(value.getFlRangesPerConcentrationLevel(), stream, context);
         stream.endNode();
      }
   }

   public Entity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      final Entity _value = new Entity();
      // Children are handled in document order, each between moveDown and moveUp so the reader
      // returns to the Entity node; a repeated child name calls the setter again and the last one
      // wins.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(_value, stream, context);
         stream.moveUp();
      }
      return _value;
   }

   protected boolean attributeFromXml(Entity _value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean _result = false;
      Attributes attribute = null;
      try
      {
         // For an unknown name such as "foo", valueOf throws IllegalArgumentException while
         // attribute is still null; the catch swallows it and the check below throws "No attribute
         // foo in class Entity" instead.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case summary:
               _value.setSummary ((EntitySummary)_summary.fromXml(stream, context));
               _result = true;
               break;
            case affectedAreas:
               _value.setAffectedAreas ((List)_affectedAreas.fromXml(stream, context));
               _result = true;
               break;
            case flRangesPerConcentrationLevel:
               _value.setFlRangesPerConcentrationLevel ((Map)_flRangesPerConcentrationLevel.fromXml(stream, context));
               _result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the exception came from a property's fromXml, so it is
         // rethrown unchanged.
         if (attribute != null)
         {
            throw e;
         }
      }
      // Every constant has a case, so _result is false here only for an unrecognised node name,
      // and the method returns true whenever it returns.
      if (!_result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Entity");
      }
      return _result;
   }
}
