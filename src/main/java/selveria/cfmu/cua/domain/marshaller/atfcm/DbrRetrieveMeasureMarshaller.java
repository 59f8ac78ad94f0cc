/*
 * Serialises DbrRetrieveMeasure replies to binary and XML and back, covering seven fields on top
 * of the ReplyMarshaller superclass part: measure ids, a query period, two yes/no flags,
 * traffic-volume set names, a measure type and the retrieved measures. initialise builds one field
 * marshaller per field and must be called before any conversion. marshall and unmarshall walk the
 * superclass fields and then these seven in one fixed order, and the two methods must stay in
 * step. toXml writes only the non-null fields as named child elements. fromXml reads children by
 * name through attributeFromXml, and anything this class does not recognise goes to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.Measure;
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class DbrRetrieveMeasureMarshaller extends ReplyMarshaller
{
   /**
    * Shared instance; until initialise is called on it, every field marshaller below is null and
    * any conversion would fail on it.
    */
   public static final DbrRetrieveMeasureMarshaller instance = new DbrRetrieveMeasureMarshaller(DbrRetrieveMeasure.class, false, false);
   public AttributeMarshaller<Attributes> _measureIds;
   public AttributeMarshaller<Attributes> _queryPeriod;
   public AttributeMarshaller<Attributes> _onlyActiveRegulations;
   public AttributeMarshaller<Attributes> _includeProposalMeasures;
   public AttributeMarshaller<Attributes> _tvSets;
   public AttributeMarshaller<Attributes> _type;
   public AttributeMarshaller<Attributes> _retrievedMeasures;
   
   public static enum Attributes
   {
      /**
       * The names double as XML element names. timeStamp and error have no case in the switch
       * below, so they fall to the default branch and are resolved by the superclass.
       */
      timeStamp, error, measureIds, queryPeriod, onlyActiveRegulations, includeProposalMeasures, tvSets, type, retrievedMeasures
   }
   
   protected DbrRetrieveMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }
   
   public void initialise()
   {
      super.initialise();
      // Arrays (measure ids, tvSets, retrieved measures) are wrapped in ArrayTypeMarshaller.
      // Object fields reuse another marshaller's type marshaller, while the enum fields pass the
      // marshaller instance itself to EnumTypeMarshaller.
      _measureIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.MeasureTypeAndIdMarshaller.instance.getTypeMarshaller()));
      _queryPeriod = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.QueryPeriodMarshaller.instance.getTypeMarshaller());
      // Both yes/no flags are built from the same StatusYesNo marshaller instance, each inside its
      // own EnumTypeMarshaller.
      _onlyActiveRegulations = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
      _includeProposalMeasures = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
      _tvSets = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
      _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.MeasureTypeMarshaller.instance));
      _retrievedMeasures = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.MeasureMarshaller.instance.getTypeMarshaller()));
   }
   
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      super.marshall(o, stream, context);
      
      DbrRetrieveMeasure value = DbrRetrieveMeasure.class.cast(o);
      
      // Every field is written with no null check, so the binary form always has seven entries
      // after the superclass part, in this order. unmarshall relies on that order.
      _measureIds.marshall(value.getMeasureIds(), stream, context);
      _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
      _onlyActiveRegulations.marshall(value.getOnlyActiveRegulations(), stream, context);
      _includeProposalMeasures.marshall(value.getIncludeProposalMeasures(), stream, context);
      _tvSets.marshall(value.getTvSets(), stream, context);
      _type.marshall(value.getType(), stream, context);
      _retrievedMeasures.marshall(value.getRetrievedMeasures(), stream, context);
   }
   
   public DbrRetrieveMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Starts from an empty object and fills it through the protected overload, which reads the
      // superclass fields first.
      DbrRetrieveMeasure value = new DbrRetrieveMeasure();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DbrRetrieveMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      super.unmarshall(value, stream, context);
      
      // This sequence must mirror marshall. Moving one line, for example reading type before
      // tvSets, would shift every later field onto the wrong bytes, or fail a cast.
      value.setMeasureIds((MeasureTypeAndId[])_measureIds.unmarshall(stream, context));
      value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
      // The two StatusYesNo flags are read back purely by position, so the first flag read is
      // always onlyActiveRegulations.
      value.setOnlyActiveRegulations((StatusYesNo)_onlyActiveRegulations.unmarshall(stream, context));
      value.setIncludeProposalMeasures((StatusYesNo)_includeProposalMeasures.unmarshall(stream, context));
      value.setTvSets((String[])_tvSets.unmarshall(stream, context));
      value.setType((MeasureType)_type.unmarshall(stream, context));
      value.setRetrievedMeasures((Measure[])_retrievedMeasures.unmarshall(stream, context));
   }
   
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      super.toXml(o, stream, context);
      
      DbrRetrieveMeasure value = DbrRetrieveMeasure.class.cast(o);
      
      // Each block writes a field only when it is non-null, so the XML holds anywhere from zero to
      // seven of these elements. A missing one leaves the field at a new object's default on the
      // way back.
      if (value.getMeasureIds() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.measureIds.name());
         _measureIds.toXml(value.getMeasureIds(), stream, context);
         stream.endNode();
      }
      if (value.getQueryPeriod() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.queryPeriod.name());
         _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
         stream.endNode();
      }
      if (value.getOnlyActiveRegulations() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.onlyActiveRegulations.name());
         _onlyActiveRegulations.toXml(value.getOnlyActiveRegulations(), stream, context);
         stream.endNode();
      }
      if (value.getIncludeProposalMeasures() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.includeProposalMeasures.name());
         _includeProposalMeasures.toXml(value.getIncludeProposalMeasures(), stream, context);
         stream.endNode();
      }
      if (value.getTvSets() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.tvSets.name());
         _tvSets.toXml(value.getTvSets(), stream, context);
         stream.endNode();
      }
      if (value.getType() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.type.name());
         _type.toXml(value.getType(), stream, context);
         stream.endNode();
      }
      if (value.getRetrievedMeasures() != null)
      {
         stream.startNode(DbrRetrieveMeasureMarshaller.Attributes.retrievedMeasures.name());
         _retrievedMeasures.toXml(value.getRetrievedMeasures(), stream, context);
         stream.endNode();
      }
   }
   
   public DbrRetrieveMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      DbrRetrieveMeasure value = new DbrRetrieveMeasure();
      
      // The loop visits each child between moveDown and moveUp, so children may come in any order.
      // A repeated element calls its setter again, and an unknown one throws out of the loop and
      // abandons the partly filled object.
      while(stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }
   
   protected boolean attributeFromXml(DbrRetrieveMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      DbrRetrieveMeasureMarshaller.Attributes attribute = null;
      try 
      {
         // valueOf throws IllegalArgumentException for any name outside the enum. The catch
         // means such a name falls through to the superclass instead of failing here.
         attribute = DbrRetrieveMeasureMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case measureIds:
               // The cast trusts the field marshaller's result type. A ClassCastException here is
               // not covered by the catch below and reaches the caller as it is.
               value.setMeasureIds((MeasureTypeAndId[])_measureIds.fromXml(stream, context));
               result = true;
               break;
            case queryPeriod:
               value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
               result = true;
               break;
            case onlyActiveRegulations:
               value.setOnlyActiveRegulations((StatusYesNo)_onlyActiveRegulations.fromXml(stream, context));
               result = true;
               break;
            case includeProposalMeasures:
               value.setIncludeProposalMeasures((StatusYesNo)_includeProposalMeasures.fromXml(stream, context));
               result = true;
               break;
            case tvSets:
               value.setTvSets((String[])_tvSets.fromXml(stream, context));
               result = true;
               break;
            // The enum constant is named type, so an element called type maps here and not to any
            // superclass field.
            case type:
               value.setType((MeasureType)_type.fromXml(stream, context));
               result = true;
               break;
            case retrievedMeasures:
               value.setRetrievedMeasures((Measure[])_retrievedMeasures.fromXml(stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch(IllegalArgumentException e)
      {
         // A non-null attribute shows the element name was valid, so the exception came from
         // reading or setting the value and is rethrown instead of being treated as an unknown
         // name.
         if (attribute != null)
         {
            throw e;
         }
      }
      if (!result)
         result = super.attributeFromXml(value, stream, context);
      // Example: an element named foo leaves attribute null, the superclass returns false, and
      // this throws "No attribute foo in class DbrRetrieveMeasure". An element named error skips
      // the switch cases, and the superclass decides.
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrRetrieveMeasure");
      return result;
   }
}
