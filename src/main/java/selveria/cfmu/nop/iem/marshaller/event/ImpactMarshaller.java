/*
 * Converts Impact objects to and from a positional binary stream and to and from XML nodes. Each
 * of the twelve attributes goes through its own AttributeMarshaller, and those are built in
 * initialise. Binary marshall writes every attribute in one fixed order, and the protected
 * unmarshall reads them back in that same order. It reads into an instance the caller supplies,
 * because the public unmarshall and fromXml refuse to create one. XML output wraps each non-null
 * attribute in a node named after its Attributes constant, and attributeFromXml maps one such node
 * back onto the instance per call. The attribute fields are null until initialise runs, so it must
 * come before any other call.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.AlignablePeriod;
import selveria.cfmu.nop.iem.event.Impact;
import selveria.cfmu.nop.iem.event.ImpactLevel;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

import java.util.Set;

/**
 * Base class for automatic marshalling of instances of Impact.
 */
public class ImpactMarshaller
   extends ClassMarshaller
{

   /**
    * Shared marshaller for Impact, flagged abstract and not final. It can write Impact values and
    * their attributes but refuses to build new Impact objects on read.
    */
   public static final ImpactMarshaller instance = new ImpactMarshaller(Impact.class, true, false);

   /**
    * Constant names double as XML node names in toXml and are looked up by exact name in
    * attributeFromXml, so renaming one changes the XML format. Each constant has a matching field
    * below.
    */
   public enum Attributes
   {
      id, originalId, period, types, description, impactAssessmentStudies, originatorRemarks, originatorComments,
      nmRemarks, nmComments, expectedNetworkImpact, nmRecommendedActions
   }

   /**
    * One marshaller per attribute; each is assigned in initialise and is null before then.
    */
   public AttributeMarshaller<Attributes> _id;
   public AttributeMarshaller<Attributes> _originalId;
   public AttributeMarshaller<Attributes> _period;
   public AttributeMarshaller<Attributes> _types;
   public AttributeMarshaller<Attributes> _description;
   public AttributeMarshaller<Attributes> _impactAssessmentStudies;
   public AttributeMarshaller<Attributes> _originatorRemarks;
   public AttributeMarshaller<Attributes> _originatorComments;
   public AttributeMarshaller<Attributes> _nmRemarks;
   public AttributeMarshaller<Attributes> _nmComments;
   public AttributeMarshaller<Attributes> _expectedNetworkImpact;
   public AttributeMarshaller<Attributes> _nmRecommendedActions;

   /**
    * Protected so that subclasses can pass their own type and flags; the shared instance passes
    * Impact.class, abstract true, final false.
    */
   protected ImpactMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Builds the attribute marshallers after the base class setup. The two identifiers use the
    * string marshaller and text fields use the styled-text marshaller. Sets are a
    * SetTypeMarshaller wrapped around the element marshaller.
    */
   @Override
   public void initialise()
   {
      super.initialise();
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _originalId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _period = new AttributeMarshaller<Attributes>(AlignablePeriodMarshaller.instance.getTypeMarshaller());
      // types is a set of ImpactType constants. The set marshaller handles the collection, and
      // each element is handed through EnumTypeMarshaller to ImpactTypeMarshaller, which writes an
      // ordinal in binary and a name in XML.
      _types = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(new EnumTypeMarshaller(
         ImpactTypeMarshaller.instance)));
      _description = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      _impactAssessmentStudies = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(
         AttachmentMarshaller.instance.getTypeMarshaller()));
      _originatorRemarks = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      _originatorComments = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      _nmRemarks = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      _nmComments = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
      // A single ImpactLevel constant rather than a set, so only the enum wrapper is used.
      _expectedNetworkImpact = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
         ImpactLevelMarshaller.instance));
      _nmRecommendedActions = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
   }

   /**
    * Writes the twelve attributes with no names or separators, in declaration order. The protected
    * unmarshall depends on exactly this order, so adding, removing or reordering a line here needs
    * the same change there, and it changes the layout of the binary data.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Class.cast throws ClassCastException if o is not an Impact; a null o passes the cast and
      // fails on the first getter.
      Impact value = Impact.class.cast(o);
      _id.marshall(value.getId(), stream, context);
      _originalId.marshall(value.getOriginalId(), stream, context);
      _period.marshall(value.getPeriod(), stream, context);
      _types.marshall(value.getTypes(), stream, context);
      _description.marshall(value.getDescription(), stream, context);
      _impactAssessmentStudies.marshall(value.getImpactAssessmentStudies(), stream, context);
      _originatorRemarks.marshall(value.getOriginatorRemarks(), stream, context);
      _originatorComments.marshall(value.getOriginatorComments(), stream, context);
      _nmRemarks.marshall(value.getNmRemarks(), stream, context);
      _nmComments.marshall(value.getNmComments(), stream, context);
      _expectedNetworkImpact.marshall(value.getExpectedNetworkImpact(), stream, context);
      _nmRecommendedActions.marshall(value.getNmRecommendedActions(), stream, context);
   }

   /**
    * Impact is handled as abstract here, so reading a bare Impact from a binary stream always
    * fails with MarshallerException. Reading must go through the protected overload with an
    * existing instance.
    */
   @Override
   public Impact unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Reads the attributes in the same order marshall wrote them and sets each on the given
    * instance. A value read out of order would either fail its cast with ClassCastException or
    * land in the wrong field.
    */
   protected void unmarshall(Impact value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      value.setId((String)_id.unmarshall(stream, context));
      value.setOriginalId((String)_originalId.unmarshall(stream, context));
      value.setPeriod((AlignablePeriod)_period.unmarshall(stream, context));
      // Raw Set cast, so the element types are not checked here; a mismatched element type only
      // shows when the set's contents are used.
      value.setTypes((Set)_types.unmarshall(stream, context));
      value.setDescription((StyledText)_description.unmarshall(stream, context));
      value.setImpactAssessmentStudies((Set)_impactAssessmentStudies.unmarshall(stream, context));
      value.setOriginatorRemarks((StyledText)_originatorRemarks.unmarshall(stream, context));
      value.setOriginatorComments((StyledText)_originatorComments.unmarshall(stream, context));
      value.setNmRemarks((StyledText)_nmRemarks.unmarshall(stream, context));
      value.setNmComments((StyledText)_nmComments.unmarshall(stream, context));
      value.setExpectedNetworkImpact((ImpactLevel)_expectedNetworkImpact.unmarshall(stream, context));
      value.setNmRecommendedActions((StyledText)_nmRecommendedActions.unmarshall(stream, context));
   }

   /**
    * Emits one child node per attribute, in the same order as the binary form. An attribute whose
    * getter returns null produces no node at all, so on reading it is not set and keeps whatever
    * value the target instance already had.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      Impact value = Impact.class.cast(o);
      // The null check guards both the node and the call, so no empty id node is written for a
      // missing value.
      if (value.getId() != null)
      {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }
      if (value.getOriginalId() != null)
      {
         stream.startNode(Attributes.originalId.name());
         _originalId.toXml(value.getOriginalId(), stream, context);
         stream.endNode();
      }
      if (value.getPeriod() != null)
      {
         stream.startNode(Attributes.period.name());
         _period.toXml(value.getPeriod(), stream, context);
         stream.endNode();
      }
      if (value.getTypes() != null)
      {
         stream.startNode(Attributes.types.name());
         _types.toXml(value.getTypes(), stream, context);
         stream.endNode();
      }
      if (value.getDescription() != null)
      {
         stream.startNode(Attributes.description.name());
         _description.toXml(value.getDescription(), stream, context);
         stream.endNode();
      }
      if (value.getImpactAssessmentStudies() != null)
      {
         stream.startNode(Attributes.impactAssessmentStudies.name());
         _impactAssessmentStudies.toXml(value.getImpactAssessmentStudies(), stream, context);
         stream.endNode();
      }
      if (value.getOriginatorRemarks() != null)
      {
         stream.startNode(Attributes.originatorRemarks.name());
         _originatorRemarks.toXml(value.getOriginatorRemarks(), stream, context);
         stream.endNode();
      }
      if (value.getOriginatorComments() != null)
      {
         stream.startNode(Attributes.originatorComments.name());
         _originatorComments.toXml(value.getOriginatorComments(), stream, context);
         stream.endNode();
      }
      if (value.getNmRemarks() != null)
      {
         stream.startNode(Attributes.nmRemarks.name());
         _nmRemarks.toXml(value.getNmRemarks(), stream, context);
         stream.endNode();
      }
      if (value.getNmComments() != null)
      {
         stream.startNode(Attributes.nmComments.name());
         _nmComments.toXml(value.getNmComments(), stream, context);
         stream.endNode();
      }
      if (value.getExpectedNetworkImpact() != null)
      {
         stream.startNode(Attributes.expectedNetworkImpact.name());
         _expectedNetworkImpact.toXml(value.getExpectedNetworkImpact(), stream, context);
         stream.endNode();
      }
      if (value.getNmRecommendedActions() != null)
      {
         stream.startNode(Attributes.nmRecommendedActions.name());
         _nmRecommendedActions.toXml(value.getNmRecommendedActions(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Like unmarshall, XML reading of a bare Impact always throws; attributeFromXml fills an
    * existing instance instead.
    */
   @Override
   public Impact fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Handles the single child node the stream is positioned on and sets the matching attribute on
    * value. It returns true whenever it returns and otherwise throws IllegalArgumentException.
    * Example: a node named "foo" is not an Attributes constant, so valueOf throws, attribute stays
    * null, result stays false, and the method throws "No attribute foo in class Impact".
    */
   protected boolean attributeFromXml(Impact value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      Attributes attribute = null;
      try
      {
         // valueOf matches the node name exactly, including case, against the constant names.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute)
         {
            case id :
               value.setId((String)_id.fromXml(stream, context));
               result = true;
               break;
            case originalId :
               value.setOriginalId((String)_originalId.fromXml(stream, context));
               result = true;
               break;
            case period :
               value.setPeriod((AlignablePeriod)_period.fromXml(stream, context));
               result = true;
               break;
            case types :
               value.setTypes((Set)_types.fromXml(stream, context));
               result = true;
               break;
            case description :
               value.setDescription((StyledText)_description.fromXml(stream, context));
               result = true;
               break;
            case impactAssessmentStudies :
               value.setImpactAssessmentStudies((Set)_impactAssessmentStudies.fromXml(stream, context));
               result = true;
               break;
            case originatorRemarks :
               value.setOriginatorRemarks((StyledText)_originatorRemarks.fromXml(stream, context));
               result = true;
               break;
            case originatorComments :
               value.setOriginatorComments((StyledText)_originatorComments.fromXml(stream, context));
               result = true;
               break;
            case nmRemarks :
               value.setNmRemarks((StyledText)_nmRemarks.fromXml(stream, context));
               result = true;
               break;
            case nmComments :
               value.setNmComments((StyledText)_nmComments.fromXml(stream, context));
               result = true;
               break;
            case expectedNetworkImpact :
               value.setExpectedNetworkImpact((ImpactLevel)_expectedNetworkImpact.fromXml(stream, context));
               result = true;
               break;
            case nmRecommendedActions :
               value.setNmRecommendedActions((StyledText)_nmRecommendedActions.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the name was valid and the IllegalArgumentException came
         // from reading its value, such as a valueOf failure inside that attribute's own
         // marshaller. It is passed on unchanged rather than reported as an unknown attribute.
         if (attribute != null)
         {
            throw e;
         }
         // Undefined attribute, keep result as false
      }
      // Reached with result false only when the name matched no constant, since every switch case
      // sets result to true.
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Impact");
      }
      return result;
   }

}
