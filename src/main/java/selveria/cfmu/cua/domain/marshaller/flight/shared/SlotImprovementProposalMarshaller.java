/*
 * Converts a SlotImprovementProposal to and from a binary stream and an XML tree by handing each
 * of its two date-time fields to an attribute marshaller built from the DateTime type marshaller.
 * initialise must run before any other call, because the attribute fields stay null until then.
 * The binary form writes proposedCalculatedTakeOffTime and then responseBy with no names, so
 * reading depends on that order. The XML form writes a named child only for a non-null field, and
 * reads children in any order, dispatching each one by its node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.SlotImprovementProposal;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * A Marshaller used to serialise instances of type SlotImprovementProposal into binary and XML streams.
 */
public class SlotImprovementProposalMarshaller
   extends ClassMarshaller
{
   // Static
   //
   public static final SlotImprovementProposalMarshaller instance =
      new SlotImprovementProposalMarshaller(SlotImprovementProposal.class, false, false);

   /**
    * This enumeration holds all the serialisable attributes of this class.
    */
   public enum Attributes
   {
      /**
       * Constant names are also the XML child node names: toXml writes name() and attributeFromXml
       * maps it back with valueOf, so renaming a constant changes the XML format.
       */
      proposedCalculatedTakeOffTime,
      responseBy
   }
   
   // Fields
   //
   public AttributeMarshaller<Attributes> _proposedCalculatedTakeOffTime;
   /**
    * Both attribute fields are null until initialise runs, and every call on the shared instance
    * uses them.
    */
   public AttributeMarshaller<Attributes> _responseBy;

   // Constructors
   //

   /**
    * @see ClassMarshaller#ClassMarshaller(java.lang.Class,boolean,boolean)
    */
   protected SlotImprovementProposalMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   // Public operations
   //

   // This method overrides ClassMarshaller
   @Override
   public void initialise()
   {
      // The base setup runs first, and then the attribute marshallers are built, so
      // DateTimeMarshaller.instance is read at initialise time, not when the class loads.
      super.initialise();

      _proposedCalculatedTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _responseBy = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
   }

   // This method overrides ClassMarshaller
   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Class.cast throws ClassCastException for an object of another type; a null argument passes
      // the cast and then fails on the first getter.
      SlotImprovementProposal value = SlotImprovementProposal.class.cast(o);

      // The order of these calls fixes the binary layout. Null fields go to the attribute
      // marshaller as they are, whereas toXml skips them.
      _proposedCalculatedTakeOffTime.marshall(value.getProposedCalculatedTakeOffTime(), stream, context);
      _responseBy.marshall(value.getResponseBy(), stream, context);
   }

   // This method overrides ClassMarshaller
   @Override
   public SlotImprovementProposal unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty instance and fills it through the protected overload.
      SlotImprovementProposal value = new SlotImprovementProposal();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SlotImprovementProposal value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Reads must follow the order that marshall wrote. Swapping these two lines would put each
      // date-time into the other field.
      value.setProposedCalculatedTakeOffTime((DateTime) _proposedCalculatedTakeOffTime.unmarshall(stream, context));
      value.setResponseBy((DateTime) _responseBy.unmarshall(stream, context));
   }

   // This method overrides ClassMarshaller
   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      SlotImprovementProposal value = SlotImprovementProposal.class.cast(o);

      // A null field produces no node, so fromXml leaves that field as the no-argument constructor
      // set it.
      if (value.getProposedCalculatedTakeOffTime() != null)
      {
         stream.startNode(Attributes.proposedCalculatedTakeOffTime.name());
         _proposedCalculatedTakeOffTime.toXml(value.getProposedCalculatedTakeOffTime(), stream, context);
         stream.endNode();
      }

      if (value.getResponseBy() != null)
      {
         stream.startNode(Attributes.responseBy.name());
         _responseBy.toXml(value.getResponseBy(), stream, context);
         stream.endNode();
      }
   }

   // This method overrides ClassMarshaller
   @Override
   public SlotImprovementProposal fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      SlotImprovementProposal value = new SlotImprovementProposal();

      // Each moveDown is paired with a moveUp, so the cursor is back at the parent before the next
      // child is checked. An element with no children gives a fresh empty instance, and a repeated
      // child overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         // The boolean result is ignored because a failure arrives as an exception.
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(SlotImprovementProposal value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      // attribute stays null only when valueOf itself threw, and the catch block uses this to tell
      // an unknown name from a failure while decoding the field.
      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for a name that is not a constant. It is
         // reported with this node's name.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case proposedCalculatedTakeOffTime:
               value.setProposedCalculatedTakeOffTime((DateTime) _proposedCalculatedTakeOffTime.fromXml(stream, context));
               result = true;
               break;
            case responseBy:
               value.setResponseBy((DateTime) _responseBy.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means a nested fromXml threw, so that exception is rethrown
         // unchanged instead of being reported as an unknown node.
         if (attribute != null)
         {
            throw e;
         }
         // Unknown node names are reported below
      }

      // The method never returns false: any node that is not matched ends in this exception.
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotImprovementProposal");
      }
      return result;
   }

}
