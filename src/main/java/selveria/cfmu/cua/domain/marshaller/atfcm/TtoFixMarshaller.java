/*
 * Converts TtoFix objects, made of a regulationId string, a StatusYesNo value, an
 * ArchivedPointProfileElementForAru and an AttData, to and from binary streams and XML trees. The
 * four fields go through attribute marshallers that initialise builds from other shared
 * marshallers, so initialise must run before any conversion. The binary form writes and reads all
 * four in one fixed order. The XML form emits a child element per non-null field and reads the
 * children back by name, in any order, through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ArchivedPointProfileElementForAru;
import selveria.cfmu.cua.domain.atfcm.AttData;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TtoFix;

public class TtoFixMarshaller extends ClassMarshaller
{
   
   /**
    * Each constant is also the XML element name for its field, written with name() and matched
    * with valueOf.
    */
   public static enum Attributes {
      regulationId,
      mostPenalizing,
      ttoData,
      attData
      }

   public static final TtoFixMarshaller instance = new TtoFixMarshaller(TtoFix.class, false, false);

   protected TtoFixMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
         super(type, isAbstract, isFinal);
   }

   public AttributeMarshaller<Attributes> _regulationId;
   public AttributeMarshaller<Attributes> _mostPenalizing;
   public AttributeMarshaller<Attributes> _ttoData;
   public AttributeMarshaller<Attributes> _attData;
   
   @Override public void initialise() 
   {
         super.initialise();
         _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
         // The enum field goes through an EnumTypeMarshaller around the enum's shared instance,
         // while the two nested object fields reuse the type marshallers of their own shared
         // instances, so changing those classes changes this format too.
         _mostPenalizing = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
         _ttoData = new AttributeMarshaller<Attributes>(ArchivedPointProfileElementForAruMarshaller.instance.getTypeMarshaller());
         _attData = new AttributeMarshaller<Attributes>(AttDataMarshaller.instance.getTypeMarshaller());
   }

   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
         TtoFix value = TtoFix.class.cast(o);
         // Field order here is the binary layout: regulationId, mostPenalizing, ttoData, attData.
         // unmarshall must read in exactly this order, and a new field has to go in at the same
         // position in both.
         _regulationId.marshall(value.getRegulationId(), stream, context);
         _mostPenalizing.marshall(value.getMostPenalizing(), stream, context);
         _ttoData.marshall(value.getTtoData(), stream, context);
         _attData.marshall(value.getAttData(), stream, context);
   }

   @Override
   public TtoFix unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         TtoFix value = new TtoFix();
         unmarshall(value, stream, context);
         return value;
   }

   /**
    * Fills a supplied instance, so a subclass could read these fields into its own object before
    * its own fields.
    */
   protected void unmarshall(TtoFix value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
         // Each cast throws ClassCastException if the value read at that position is of another
         // type.
         value.setRegulationId((String) _regulationId.unmarshall(stream, context));
         value.setMostPenalizing((StatusYesNo) _mostPenalizing.unmarshall(stream, context));
         value.setTtoData((ArchivedPointProfileElementForAru) _ttoData.unmarshall(stream, context));
         value.setAttData((AttData) _attData.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
         TtoFix value = TtoFix.class.cast(o);
         // A null field is skipped entirely, so the XML has no empty element for it, and reading
         // leaves that field as the new TtoFix left it.
         if(value.getRegulationId() != null) 
         {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
         }
         if(value.getMostPenalizing() != null) 
         {
            stream.startNode(Attributes.mostPenalizing.name());
            _mostPenalizing.toXml(value.getMostPenalizing(), stream, context);
            stream.endNode();
         }
         if(value.getTtoData() != null) 
         {
            stream.startNode(Attributes.ttoData.name());
            _ttoData.toXml(value.getTtoData(), stream, context);
            stream.endNode();
         }
         if(value.getAttData() != null) 
         {
            stream.startNode(Attributes.attData.name());
            _attData.toXml(value.getAttData(), stream, context);
            stream.endNode();
         }
   }

   @Override
   public TtoFix fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
         TtoFix value = new TtoFix();
         // For example, children regulationId then attData set those two fields and leave
         // mostPenalizing and ttoData untouched; a second regulationId child would overwrite the
         // first.
         while(stream.hasMoreChildren()) 
         {
             stream.moveDown();
             attributeFromXml(value, stream, context);
             stream.moveUp();
         }
         return value;
   }

   protected boolean attributeFromXml(TtoFix value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   { 
         boolean result = false;
         // IllegalArgumentException from an unknown name is caught and becomes the error below.
         // One from reading a value is passed on to the caller.
         Attributes attribute = null;
         try {
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case, so the default branch is not taken for any current
            // constant; a constant added without a case would leave result false and raise the
            // error below.
            switch(attribute) {
               case regulationId :
                  {
                     value.setRegulationId((String) _regulationId.fromXml(stream, context));
                     result = true;
                     break;
                  }
               case mostPenalizing :
                  {
                     value.setMostPenalizing((StatusYesNo) _mostPenalizing.fromXml(stream, context));
                     result = true;
                     break;
                  }
               case ttoData :
                  {
                     value.setTtoData((ArchivedPointProfileElementForAru) _ttoData.fromXml(stream, context));
                     result = true;
                     break;
                  }
               case attData :
                  {
                     value.setAttData((AttData) _attData.fromXml(stream, context));
                     result = true;
                     break;
                  }
               default :
                  break;
            }
         }
         catch(IllegalArgumentException e) {
            if (attribute != null) {
               throw e;
            }
            /* Unknown attribute, reported below */
         }
         // The message carries the element name, for example "No attribute foo in class TtoFix"
         // for a child named foo.
         if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TtoFix");
         }
         return result;
   }
}
