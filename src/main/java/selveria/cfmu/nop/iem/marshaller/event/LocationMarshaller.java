/*
 * Converts Location objects to and from a positional binary stream and XML nodes, covering an
 * identifier and a set of further Location values. The set is marshalled with the type marshaller
 * of the same shared instance, so nested locations recurse through this class to whatever depth
 * the data has. Binary marshall and the protected unmarshall use one fixed order, id then
 * locations. Reading fills an instance the caller supplies, because the public unmarshall and
 * fromXml always throw. The attribute fields are null until initialise runs.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Location;

import java.util.Set;

/**
 * Base class for automatic marshalling of instances of Location.
 */
public class LocationMarshaller
   extends ClassMarshaller
{

   /**
    * Shared marshaller flagged abstract: it writes Location values but does not create them on
    * read.
    */
   public static final LocationMarshaller instance = new LocationMarshaller(Location.class, true, false);

   /**
    * Constant names are the XML node names and are matched exactly on read.
    */
   public enum Attributes
   {
      id, locations
   }

   public AttributeMarshaller<Attributes> _id;
   public AttributeMarshaller<Attributes> _locations;

   protected LocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // Uses the static instance rather than this, so even when initialise runs on a subclass, the
      // nested set goes through the shared Location marshaller's type marshaller.
      _locations = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(instance.getTypeMarshaller()));
   }

   /**
    * Writes id then locations with no names; the protected unmarshall reads them back in this
    * order, so both must change together.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      Location value = Location.class.cast(o);
      _id.marshall(value.getId(), stream, context);
      _locations.marshall(value.getLocations(), stream, context);
   }

   @Override
   public Location unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Fills the given instance. The unchecked cast to Set<Location> does not check the elements.
    */
   protected void unmarshall(Location value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setId((String)_id.unmarshall(stream, context));
      value.setLocations((Set<Location>)_locations.unmarshall(stream, context));
   }

   /**
    * Writes an id node and a locations node, each only when its value is non-null. A missing value
    * leaves no node and stays unset on read.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      Location value = Location.class.cast(o);
      if (value.getId() != null)
      {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }
      if (value.getLocations() != null)
      {
         stream.startNode(Attributes.locations.name());
         _locations.toXml(value.getLocations(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public Location fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Sets one attribute from the current node and returns true whenever it returns. Example: an
    * unknown node name such as "area" leaves attribute null, is caught, and ends in
    * IllegalArgumentException "No attribute area in class Location".
    */
   protected boolean attributeFromXml(Location value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute)
         {
            case id :
               value.setId((String)_id.fromXml(stream, context));
               result = true;
               break;
            case locations :
               value.setLocations((Set<Location>)_locations.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A known name whose value read fails is rethrown as is, so only names that match no
         // constant get the "No attribute" message.
         if (attribute != null)
         {
            throw e;
         }
         // Undefined attribute, keep result as false
      }
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Location");
      }
      return result;
   }

}
