/*
 * Converts AIXMControlFile objects to and from a binary stream and an XML tree, adding its own
 * fields after those handled by FileMarshaller. Each field has an AttributeMarshaller that only
 * initialise creates, so initialise must run before any marshalling method is used. The binary
 * form writes fields in a fixed order, with a boolean presence flag before each of the two long
 * ids, and unmarshall reads them back in that same order. The XML form writes one child node per
 * non-null field, named after its Attributes constant. fromXml then picks the field for each child
 * by its node name and passes names it does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.aixm51.iem.marshaller.FeatureTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.NMVersion;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.file.AIXMControlFile;
import selveria.cfmu.cua.domain.file.AIXMDataSetType;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

import java.util.Map;
import java.util.Set;

public class AIXMControlFileMarshaller extends FileMarshaller
{

	/**
	 * The constant names double as XML node names, and Attributes.valueOf on a node name selects
	 * the switch case in attributeFromXml. id, length, type, releaseTime and expirationTime have
	 * no case there, so they reach default and are handled by the superclass.
	 */
	public enum Attributes
	{
		id, length, type, releaseTime, expirationTime,
		date, dataSetType, updateId, previousUpdateId, version, airacIds, airacSeqs, featureCounts, 
	}

	/**
	 * These fields stay null until initialise runs; the constructor does not set them.
	 */
	public AttributeMarshaller<Attributes> _date;
	public AttributeMarshaller<Attributes> _dataSetType;
	public AttributeMarshaller<Attributes> _updateId;
	public AttributeMarshaller<Attributes> _previousUpdateId;
	public AttributeMarshaller<Attributes> _version;
	public AttributeMarshaller<Attributes> _airacIds;
	public AttributeMarshaller<Attributes> _airacSeqs;
	public AttributeMarshaller<Attributes> _featureCounts;

	/**
	 * The shared instance is neither abstract nor final; the protected constructor lets subclasses
	 * reuse this marshalling logic.
	 */
	public static final AIXMControlFileMarshaller instance = new AIXMControlFileMarshaller(AIXMControlFile.class, false, false);

	protected AIXMControlFileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		_date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_dataSetType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AIXMDataSetType>(AIXMDataSetTypeMarshaller.instance));
		_updateId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_previousUpdateId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_version = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller<NMVersion>(NMVersion.class));
		_airacIds = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<String>(StringTypeMarshaller.instance));
		_airacSeqs = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<Integer>(IntTypeMarshaller.instance));
		// Feature counts are a map whose keys are written through FeatureTypeMarshaller as enums
		// and whose values are ints; the raw types mean the unmarshalled map is cast unchecked at
		// its use sites.
		_featureCounts = new AttributeMarshaller<Attributes>(
				new MapTypeMarshaller(
						new EnumTypeMarshaller(FeatureTypeMarshaller.instance), IntTypeMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> out, MarshallingContext context)
	{
		// The superclass fields go first, and unmarshall reads the superclass part first as well,
		// so both sides stay aligned.
		super.marshall(o, out, context);
		AIXMControlFile value = AIXMControlFile.class.cast(o);
		_date.marshall(value.getDate(), out, context);
		_dataSetType.marshall(value.getDataSetType(), out, context);
		// The update id is a primitive long whose absence is tracked separately, so a flag is
		// written first and the long only when it is set. For example, updateId 42 with
		// previousUpdateId unset gives true, 42, false, and then version follows directly.
		boolean notNull = !value.isUpdateIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, out, context);
		if (notNull) _updateId.marshall(value.getUpdateId(), out, context);
		notNull = !value.isPreviousUpdateIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, out, context);
		if (notNull) 
			_previousUpdateId.marshall(value.getPreviousUpdateId(), out, context);
		// These fields get no presence flag here; how a null is handled is left to each
		// AttributeMarshaller.
		_version.marshall(value.getVersion(), out, context);
		_airacIds.marshall(value.getAiracIds(), out, context);
		_airacSeqs.marshall(value.getAiracSeqs(), out, context);
		_featureCounts.marshall(value.getFeatureCounts(), out, context);
	}

	@Override
	public AIXMControlFile unmarshall(BinaryUnmarshaller<?> in, UnmarshallingContext context)
	{
		// Creation is split from filling so that subclasses can pass their own instance to the
		// protected overload.
		AIXMControlFile value = new AIXMControlFile();
		unmarshall(value, in, context);
		return value;
	}

	protected void unmarshall(AIXMControlFile value, BinaryUnmarshaller<?> in, UnmarshallingContext context)
	{
		// The reads must mirror the write order in marshall exactly; swapping any two shifts every
		// later field onto the wrong bytes.
		super.unmarshall(value, in, context);
		value.setDate((Date) _date.unmarshall(in, context));
		value.setDataSetType((AIXMDataSetType) _dataSetType.unmarshall(in, context));
		// When the flag is false, setUpdateId is not called and the new object keeps its default
		// unset state.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(in, context);
		if (notNull)
			value.setUpdateId(_updateId.unmarshallLong(in, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(in, context);
		if (notNull)
			value.setPreviousUpdateId(_previousUpdateId.unmarshallLong(in, context));
		value.setVersion((NMVersion) _version.unmarshall(in, context));
		value.setAiracIds((Set<String>) _airacIds.unmarshall(in, context));
		value.setAiracSeqs((Set<Integer>) _airacSeqs.unmarshall(in, context));
		value.setFeatureCounts((Map) _featureCounts.unmarshall(in, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller out, XmlMarshallingContext context)
	{
		super.toXml(o, out, context);
		AIXMControlFile value = AIXMControlFile.class.cast(o);
		// Null fields produce no node at all, so fromXml never sees them and leaves them unset.
		if(value.getDate() != null)
		{
			out.startNode(Attributes.date.name());
			_date.toXml(value.getDate(), out, context);
			out.endNode();
		}
		if(value.getDataSetType() != null)
		{
			out.startNode(Attributes.dataSetType.name());
			_dataSetType.toXml(value.getDataSetType(), out, context);
			out.endNode();
		}
		// The ids are tested with isUpdateIdNull rather than a null check, because they are
		// primitive longs.
		if(!value.isUpdateIdNull())
		{
			out.startNode(Attributes.updateId.name());
			LongTypeMarshaller.instance.toXml(value.getUpdateId(), false, out, context);
			out.endNode();
		}
		if(!value.isPreviousUpdateIdNull())
		{
			out.startNode(Attributes.previousUpdateId.name());
			LongTypeMarshaller.instance.toXml(value.getPreviousUpdateId(), false, out, context);
			out.endNode();
		}
		if(value.getVersion() != null)
		{
			out.startNode(Attributes.version.name());
			_version.toXml(value.getVersion(), out, context);
			out.endNode();
		}
		if(value.getAiracIds() != null)
		{
			out.startNode(Attributes.airacIds.name());
			_airacIds.toXml(value.getAiracIds(), out, context);
			out.endNode();
		}
		if(value.getAiracSeqs() != null)
		{
			out.startNode(Attributes.airacSeqs.name());
			_airacSeqs.toXml(value.getAiracSeqs(), out, context);
			out.endNode();
		}
		if(value.getFeatureCounts() != null)
		{
			out.startNode(Attributes.featureCounts.name());
			_featureCounts.toXml(value.getFeatureCounts(), out, context);
			out.endNode();
		}
	}

	@Override
	public AIXMControlFile fromXml(XmlUnmarshaller in, XmlUnmarshallingContext context)
	{
		AIXMControlFile value = new AIXMControlFile();
		// Each child is entered and left in turn, so attributeFromXml reads a single node.
		// Superclass fields arrive only through the fallback inside attributeFromXml.
		while (in.hasMoreChildren())
		{
			in.moveDown();
			attributeFromXml(value, in, context);
			in.moveUp();
		}
		return value;
	}

	/**
	 * Returns true whenever it returns at all; a node that neither this class nor the superclass
	 * accepts causes an exception instead of false.
	 */
	protected boolean attributeFromXml(AIXMControlFile value, XmlUnmarshaller in, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for names outside Attributes. That exception
			// is caught below, and the node is then offered to the superclass.
			attribute = Attributes.valueOf(in.getNodeName());
			switch (attribute)
			{
				case date:
					value.setDate((Date) _date.fromXml(in, context));
					result = true;
					break;
				case dataSetType:
					value.setDataSetType((AIXMDataSetType) _dataSetType.fromXml(in, context));
					result = true;
					break;
				case updateId:
					value.setUpdateId(LongTypeMarshaller.instance.fromXmlPrimitive(false, in, context));
					result = true;
					break;
				case previousUpdateId:
					value.setPreviousUpdateId(LongTypeMarshaller.instance.fromXmlPrimitive(false, in, context));
					result = true;
					break;
				case version:
					value.setVersion((NMVersion) _version.fromXml(in, context));
					result = true;
					break;
				case airacIds:
					value.setAiracIds((Set<String>) _airacIds.fromXml(in, context));
					result = true;
					break;
				case airacSeqs:
					value.setAiracSeqs((Set<Integer>) _airacSeqs.fromXml(in, context));
					result = true;
					break;
				case featureCounts:
					value.setFeatureCounts((Map) _featureCounts.fromXml(in, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e){
			// A non-null attribute means valueOf succeeded and the exception came from a field's
			// own parsing, so it is rethrown instead of being hidden by the fallback.
			if (attribute != null) {
				throw e;
			}
		}
		// For example, node "releaseTime" reaches default and the superclass is tried. Node "foo"
		// fails valueOf and is tried by the superclass; if that also rejects it, "No attribute foo
		// in class AIXMControlFile" is thrown.
		if (!result) result = super.attributeFromXml(value, in, context);
		if (!result) throw new IllegalArgumentException("No attribute " + in.getNodeName() + " in class " + "AIXMControlFile");
		return result;
	}
}
