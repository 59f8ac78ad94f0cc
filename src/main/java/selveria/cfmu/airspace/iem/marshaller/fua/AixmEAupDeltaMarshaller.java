/*
 * Converts AixmEAupDelta objects to and from binary and XML. It adds six string fields to the
 * AbstractEAupDeltaMarshaller encoding: the common, eaup1Only and eaup2Only variants of
 * CDROpeningsClosures and of RSAAllocations. initialise must run before use, since it alone
 * assigns the six AttributeMarshaller fields. Every direction calls the superclass first and then
 * handles the six fields in one fixed order. attributeFromXml takes over these six XML names and
 * passes every other name up to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AixmEAupDelta;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
* Marshaller for AixmEAupDelta
*/

public class AixmEAupDeltaMarshaller extends AbstractEAupDeltaMarshaller
{
   /**
    * Shared instance built with both flags false. The constructor is protected, so this field is
    * the usual way in.
    */
   public final static AixmEAupDeltaMarshaller instance = new AixmEAupDeltaMarshaller(AixmEAupDelta.class, false, false);

   /**
    * The first six names, leftSummary through rightStatus, have no case in this class's switch, so
    * such a node goes through the default branch to super.attributeFromXml. The last six map to
    * the fields below.
    */
   public enum Attributes {
      leftSummary,
      leftChainDate,
      rightSummary,
      rightChainDate,
      leftStatus,
      rightStatus,
      commonCDROpeningsClosures,
      eaup1OnlyCDROpeningsClosures,
      eaup2OnlyCDROpeningsClosures,
      commonRSAAllocations,
      eaup1OnlyRSAAllocations,
      eaup2OnlyRSAAllocations
   };

   public AttributeMarshaller<Attributes> _commonCDROpeningsClosures;
   public AttributeMarshaller<Attributes> _eaup1OnlyCDROpeningsClosures;
   public AttributeMarshaller<Attributes> _eaup2OnlyCDROpeningsClosures;
   public AttributeMarshaller<Attributes> _commonRSAAllocations;
   public AttributeMarshaller<Attributes> _eaup1OnlyRSAAllocations;
   public AttributeMarshaller<Attributes> _eaup2OnlyRSAAllocations;

   protected AixmEAupDeltaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      // Base marshallers are initialised before these six, in the same base-first order the other
      // methods follow.
      super.initialise();

      // Each field wraps the shared StringTypeMarshaller, so every value is written and read as a
      // String.
      _commonCDROpeningsClosures = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _eaup1OnlyCDROpeningsClosures = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _eaup2OnlyCDROpeningsClosures = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _commonRSAAllocations = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _eaup1OnlyRSAAllocations = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _eaup2OnlyRSAAllocations = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Base content goes out first. The six fields follow in the order common, eaup1Only,
      // eaup2Only for CDROpeningsClosures, then the same three for RSAAllocations.
      super.marshall(o, stream, context);
      AixmEAupDelta value = AixmEAupDelta.class.cast(o);

      // Values are passed straight through with no null check, unlike toXml, which drops null
      // fields.
      _commonCDROpeningsClosures.marshall(value.getCommonCDROpeningsClosures(), stream, context);
      _eaup1OnlyCDROpeningsClosures.marshall(value.getEaup1OnlyCDROpeningsClosures(), stream, context);
      _eaup2OnlyCDROpeningsClosures.marshall(value.getEaup2OnlyCDROpeningsClosures(), stream, context);
      _commonRSAAllocations.marshall(value.getCommonRSAAllocations(), stream, context);
      _eaup1OnlyRSAAllocations.marshall(value.getEaup1OnlyRSAAllocations(), stream, context);
      _eaup2OnlyRSAAllocations.marshall(value.getEaup2OnlyRSAAllocations(), stream, context);
   }

   @Override
   public AixmEAupDelta unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty delta and fills it through the protected overload, which can also be
      // called with an instance created elsewhere.
      AixmEAupDelta value = new AixmEAupDelta();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(AixmEAupDelta value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);

      // The read order must mirror marshall exactly. All six are Strings, so a mismatch would
      // silently put values into the wrong fields instead of failing a cast.
      value.setCommonCDROpeningsClosures((String)_commonCDROpeningsClosures.unmarshall(stream, context));
      value.setEaup1OnlyCDROpeningsClosures((String)_eaup1OnlyCDROpeningsClosures.unmarshall(stream, context));
      value.setEaup2OnlyCDROpeningsClosures((String)_eaup2OnlyCDROpeningsClosures.unmarshall(stream, context));
      value.setCommonRSAAllocations((String)_commonRSAAllocations.unmarshall(stream, context));
      value.setEaup1OnlyRSAAllocations((String)_eaup1OnlyRSAAllocations.unmarshall(stream, context));
      value.setEaup2OnlyRSAAllocations((String)_eaup2OnlyRSAAllocations.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // Base nodes come before these six children in the output.
      super.toXml(o, stream, context);
      AixmEAupDelta value = AixmEAupDelta.class.cast(o);

      // Each non-null field becomes one child node named by its Attributes constant, the exact
      // string attributeFromXml matches when reading back. Null fields are omitted and stay at the
      // new object's default after reading.
      if (value.getCommonCDROpeningsClosures() != null)
      {
         stream.startNode(Attributes.commonCDROpeningsClosures.name());
         _commonCDROpeningsClosures.toXml(value.getCommonCDROpeningsClosures(), stream, context);
         stream.endNode();
      }

      if (value.getEaup1OnlyCDROpeningsClosures() != null)
      {
         stream.startNode(Attributes.eaup1OnlyCDROpeningsClosures.name());
         _eaup1OnlyCDROpeningsClosures.toXml(value.getEaup1OnlyCDROpeningsClosures(), stream, context);
         stream.endNode();
      }

      if (value.getEaup2OnlyCDROpeningsClosures() != null)
      {
         stream.startNode(Attributes.eaup2OnlyCDROpeningsClosures.name());
         _eaup2OnlyCDROpeningsClosures.toXml(value.getEaup2OnlyCDROpeningsClosures(), stream, context);
         stream.endNode();
      }

      if (value.getCommonRSAAllocations() != null)
      {
         stream.startNode(Attributes.commonRSAAllocations.name());
         _commonRSAAllocations.toXml(value.getCommonRSAAllocations(), stream, context);
         stream.endNode();
      }

      if (value.getEaup1OnlyRSAAllocations() != null)
      {
         stream.startNode(Attributes.eaup1OnlyRSAAllocations.name());
         _eaup1OnlyRSAAllocations.toXml(value.getEaup1OnlyRSAAllocations(), stream, context);
         stream.endNode();
      }

      if (value.getEaup2OnlyRSAAllocations() != null)
      {
         stream.startNode(Attributes.eaup2OnlyRSAAllocations.name());
         _eaup2OnlyRSAAllocations.toXml(value.getEaup2OnlyRSAAllocations(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public AixmEAupDelta fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Builds the object by visiting each direct child once: move down into it, dispatch by name,
      // then move back up so the next hasMoreChildren check sees the parent again. A repeated name
      // calls its setter again.
      AixmEAupDelta value = new AixmEAupDelta();
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(AixmEAupDelta value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
       boolean result = false;
       Attributes attribute = null;
       try
       {
           // For a name outside Attributes, valueOf throws before attribute is set, and the catch
           // lets the superclass try. For leftSummary and the other five base names, valueOf
           // succeeds but the switch hits default, which also leaves result false.
           attribute = Attributes.valueOf(stream.getNodeName());
           switch (attribute)
           {

           case commonCDROpeningsClosures :
              value.setCommonCDROpeningsClosures((String)_commonCDROpeningsClosures.fromXml(stream, context));
              result = true;
           break;

           case eaup1OnlyCDROpeningsClosures :
              value.setEaup1OnlyCDROpeningsClosures((String)_eaup1OnlyCDROpeningsClosures.fromXml(stream, context));
              result = true;
           break;

           case eaup2OnlyCDROpeningsClosures :
              value.setEaup2OnlyCDROpeningsClosures((String)_eaup2OnlyCDROpeningsClosures.fromXml(stream, context));
              result = true;
           break;

           case commonRSAAllocations :
              value.setCommonRSAAllocations((String)_commonRSAAllocations.fromXml(stream, context));
              result = true;
           break;

           case eaup1OnlyRSAAllocations :
              value.setEaup1OnlyRSAAllocations((String)_eaup1OnlyRSAAllocations.fromXml(stream, context));
              result = true;
           break;

           case eaup2OnlyRSAAllocations :
              value.setEaup2OnlyRSAAllocations((String)_eaup2OnlyRSAAllocations.fromXml(stream, context));
              result = true;
           break;

           default:
           break;
           }
       }
       catch (IllegalArgumentException e)
       {
           // A non-null attribute means the name was recognised, so this IllegalArgumentException
           // came from decoding a value and is passed on.
           if (attribute != null)
           {
               throw e;
           }
       }

       if (!result)
       {
         // Only names this switch did not take reach the superclass.
         result = super.attributeFromXml(value, stream, context);
       }

       if (!result)
       {
           // Example: a child "extra" that neither level knows yields "No attribute extra in class
           // AixmEAupDelta". Since false always leads here, the method only ever returns true.
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AixmEAupDelta");
       }

       return result;
   }
}
