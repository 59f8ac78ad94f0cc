/*
 * Converts Selection objects, which hold three sets of strings (entityIds, affectedAreaIds and
 * prismIds), to and from a binary stream and XML. Each set goes through its own
 * AttributeMarshaller wrapping a SetTypeMarshaller of strings, which initialise creates. The
 * binary path writes and reads the three sets in one fixed order with no presence flags of its
 * own. The XML path emits a child node only for each non-null set and reads children back by node
 * name in any order.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Selection;

import java.util.Set;

public class SelectionMarshaller extends ClassMarshaller
{

   /**
    * Shared singleton, built with isAbstract false and isFinal false, which this class passes
    * unchanged to ClassMarshaller.
    */
   public static final SelectionMarshaller instance = new SelectionMarshaller(Selection.class, false, false);

   /**
    * The constant names double as XML node names for toXml and attributeFromXml.
    */
   public static enum Attributes
   {
      entityIds, affectedAreaIds, prismIds
   }

   protected SelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Each field gets its own SetTypeMarshaller instance over the shared string marshaller; the
    * fields stay null, and the methods below fail, until this runs.
    */
   public void initialise()
   {
      super.initialise();

      _entityIds = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));
      _affectedAreaIds = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));
      _prismIds = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));
   }

   /**
    * Writes entityIds, affectedAreaIds, then prismIds; the set values are passed straight to the
    * attribute marshallers, with no null check or flag at this level.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {

      Selection value = Selection.class.cast(o);

      _entityIds.marshall(value.getEntityIds(), stream, context);

      _affectedAreaIds.marshall(value.getAffectedAreaIds(), stream, context);

      _prismIds.marshall(value.getPrismIds(), stream, context);
   }

   /**
    * Builds a fresh Selection and fills it with the overload below.
    */
   public Selection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      Selection value = new Selection();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Reads the sets in the same order marshall wrote them; the raw Set casts accept whatever set
    * the attribute marshaller returns.
    */
   protected void unmarshall(Selection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setEntityIds((Set) _entityIds.unmarshall(stream, context));
      value.setAffectedAreaIds((Set) _affectedAreaIds.unmarshall(stream, context));
      value.setPrismIds((Set) _prismIds.unmarshall(stream, context));
   }

   /**
    * For example, a Selection with only prismIds set yields a single prismIds child; null sets are
    * skipped entirely.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      Selection value = Selection.class.cast(o);

      if (value.getEntityIds() != null)
      {
         stream.startNode(Attributes.entityIds.name());
         _entityIds.toXml(value.getEntityIds(), stream, context);
         stream.endNode();
      }
      if (value.getAffectedAreaIds() != null)
      {
         stream.startNode(Attributes.affectedAreaIds.name());
         _affectedAreaIds.toXml(value.getAffectedAreaIds(), stream, context);
         stream.endNode();
      }
      if (value.getPrismIds() != null)
      {
         stream.startNode(Attributes.prismIds.name());
         _prismIds.toXml(value.getPrismIds(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Visits each child node in document order; a set whose node is absent is never assigned, and a
    * repeated node calls its setter again.
    */
   public Selection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      Selection value = new Selection();

      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns only true; an unknown node name or a failure while reading a known one ends in
    * IllegalArgumentException.
    */
   protected boolean attributeFromXml(Selection value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      Attributes attribute = null;
      try
      {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case entityIds :
               value.setEntityIds((Set) _entityIds.fromXml(stream, context));
               result = true;
               break;
            case affectedAreaIds :
               value.setAffectedAreaIds((Set) _affectedAreaIds.fromXml(stream, context));
               result = true;
               break;
            case prismIds :
               value.setPrismIds((Set) _prismIds.fromXml(stream, context));
               result = true;
               break;
            default :
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // attribute is still null only when Attributes.valueOf rejected the node name; any other
         // IllegalArgumentException is rethrown.
         if (attribute != null)
         {
            throw e;
         }
      }
      // An unknown name therefore surfaces as a message that names the node and this class.
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Selection");
      return result;
   }

   /**
    * Assigned only by initialise.
    */
   public AttributeMarshaller<Attributes> _entityIds;

   public AttributeMarshaller<Attributes> _affectedAreaIds;

   public AttributeMarshaller<Attributes> _prismIds;

}
