/*
 * Converts AIXMFile objects to and from a binary stream and an XML tree, handling the fields
 * declared on top of those that FileMarshaller covers. Each public entry point first delegates to
 * the superclass and then handles this class's own fields. initialise builds the per-field
 * AttributeMarshaller objects, so it must run before any other method is called. The binary writer
 * and reader must visit fields in the same order, with a boolean presence flag before each of the
 * three nullable numbers. XML output has one child node per non-null field, named after an
 * Attributes constant, and fromXml accepts those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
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
import selveria.cfmu.cua.domain.file.AIXMDataSetType;
import selveria.cfmu.cua.domain.file.AIXMFeatureType;
import selveria.cfmu.cua.domain.file.AIXMFile;
import selveria.cfmu.cua.domain.file.AIXMTimeSliceKind;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

import java.util.Set;

/**
 * Package specific marshaller the <code>AIXMFile</code> type
 */
public class AIXMFileMarshaller extends FileMarshaller {

	/**
	 * Singleton instance of this marshaller
	 */
	public static final AIXMFileMarshaller instance = new AIXMFileMarshaller(AIXMFile.class, false, false);
	
	/**
	 * Attribute enumeration
	 */
	public static enum Attributes {
		/**
		 * Only the constants from date onward have a case in attributeFromXml, and they name the
		 * XML nodes this class writes. A node named id, length, type, releaseTime or
		 * expirationTime resolves to one of the first five constants, reaches the default branch
		 * and is handed to the superclass.
		 */
		id, length, type, releaseTime, expirationTime,
		date,dataSetType,updateId,previousUpdateId,version,featureType,temporality,count,airacIds,airacSeqs};
		
	// marshallers for attributes
	public AttributeMarshaller<Attributes> _date;
	/**
	 * Like _date above, each of these fields stays null until initialise assigns it.
	 */
	public AttributeMarshaller<Attributes> _dataSetType;
	public AttributeMarshaller<Attributes> _updateId;
	public AttributeMarshaller<Attributes> _previousUpdateId;
	public AttributeMarshaller<Attributes> _version;
	public AttributeMarshaller<Attributes> _featureType;
	public AttributeMarshaller<Attributes> _temporality;
	public AttributeMarshaller<Attributes> _count;
	public AttributeMarshaller<Attributes> _airacIds;
	public AttributeMarshaller<Attributes> _airacSeqs;
	
	/**
	 * Protected constructor.
	 * @param type Type handled by this marshaller
	 **/
	protected AIXMFileMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// The type and both flags are passed unchanged to FileMarshaller; the singleton uses
		// AIXMFile.class and false for both flags.
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		// The superclass is initialised first. Then exactly one AttributeMarshaller is created per
		// field of this class, wrapping the type marshaller suited to that field's value.
		super.initialise();
		_date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_dataSetType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AIXMDataSetType>(AIXMDataSetTypeMarshaller.instance));
		_updateId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_previousUpdateId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_version = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller<NMVersion>(NMVersion.class));
		_featureType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AIXMFeatureType>(AIXMFeatureTypeMarshaller.instance));
		// Temporality wraps AIXMTimeSliceKindMarshaller, so in binary it is an int ordinal and in
		// XML it is the constant name.
		_temporality = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AIXMTimeSliceKind>(AIXMTimeSliceKindMarshaller.instance));
		_count = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// Sets are marshalled element by element, by StringTypeMarshaller for the identifiers and
		// by IntTypeMarshaller for the sequence numbers.
		_airacIds = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<java.lang.String>(StringTypeMarshaller.instance)); 
		_airacSeqs = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<Integer>(IntTypeMarshaller.instance)); 
	}

	@Override
	public void marshall(Object input, BinaryMarshaller<?> marshaller, MarshallingContext context) {
		// The superclass fields go first, and unmarshall reads them first too. Every later write
		// here must stay in the same order as the matching read, or the reader misaligns and
		// decodes the following bytes as the wrong fields.
		super.marshall(input, marshaller,context);
		AIXMFile o = AIXMFile.class.cast(input);
		_date.marshall(o.getDate(), marshaller,context);
		_dataSetType.marshall(o.getDataSetType(), marshaller,context);
		// nullable primitives are preceded by a presence flag
		boolean updateIdNotNull = !o.isUpdateIdNull();
		// The flag is written even when it is false, and the long is written only when it is true.
		// For example, an absent update id with a present previous id gives false, true, then one
		// long.
		BooleanTypeMarshaller.instance.marshallPrimitive(updateIdNotNull, marshaller,context);
		if (updateIdNotNull) {
			_updateId.marshall(o.getUpdateId(), marshaller,context);
		}
		boolean previousUpdateIdNotNull = !o.isPreviousUpdateIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(previousUpdateIdNotNull, marshaller,context);
		if (previousUpdateIdNotNull) {
			_previousUpdateId.marshall(o.getPreviousUpdateId(), marshaller,context);
		}
		// These fields carry no presence flag of their own; how a null is handled is left to their
		// AttributeMarshaller.
		_version.marshall(o.getVersion(), marshaller,context);
		_featureType.marshall(o.getFeatureType(), marshaller,context);
		_temporality.marshall(o.getTemporality(), marshaller,context);
		// Count uses the same scheme: a flag, then an int only when the flag is set.
		boolean countNotNull = !o.isCountNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(countNotNull, marshaller,context);
		if (countNotNull) {
			_count.marshall(o.getCount(), marshaller,context);
		}
		_airacIds.marshall(o.getAiracIds(), marshaller,context);
		_airacSeqs.marshall(o.getAiracSeqs(), marshaller,context);
		
	}

	@Override
	public AIXMFile unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		// The protected overload below fills an object that the caller has already created, so a
		// subclass marshaller can call it for its own instance.
		AIXMFile o = new AIXMFile();
		unmarshall(o, unmarshaller,context);
		return o;
	}
	
	protected void unmarshall(AIXMFile o, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) {
		// The reads mirror marshall step for step: superclass fields, then date, data set type,
		// and so on.
		super.unmarshall(o, unmarshaller,context);
		o.setDate((Date) _date.unmarshall( unmarshaller,context));
		o.setDataSetType((AIXMDataSetType) _dataSetType.unmarshall( unmarshaller,context));
		// When the flag is false the setter is not called, so the field keeps whatever value a
		// freshly constructed AIXMFile holds.
		boolean updateIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller,context);
		if (updateIdNotNull) {
			o.setUpdateId(_updateId.unmarshallLong( unmarshaller,context));
		}
		boolean previousUpdateIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller,context);
		if (previousUpdateIdNotNull) {
			o.setPreviousUpdateId(_previousUpdateId.unmarshallLong( unmarshaller,context));
		}
		o.setVersion((NMVersion) _version.unmarshall( unmarshaller,context));
		o.setFeatureType((AIXMFeatureType) _featureType.unmarshall( unmarshaller,context));
		o.setTemporality((AIXMTimeSliceKind) _temporality.unmarshall( unmarshaller,context));
		boolean countNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller,context);
		if (countNotNull) {
			o.setCount(_count.unmarshallInt( unmarshaller,context));
		}
		// The raw Set casts are unchecked. The element types are fixed only by the
		// SetTypeMarshaller instances built in initialise.
		o.setAiracIds((Set) _airacIds.unmarshall( unmarshaller,context));
		o.setAiracSeqs((Set) _airacSeqs.unmarshall( unmarshaller,context));
	}
	
	
	@Override
	public void toXml(Object input, XmlMarshaller marshaller, XmlMarshallingContext context) {
		// The superclass nodes are written before this class's child nodes.
		super.toXml(input, marshaller,context);
		AIXMFile o = AIXMFile.class.cast(input);
	
		// A null field produces no node at all. In XML, absence is shown by a missing element
		// rather than by the presence flag used in the binary format.
		if (o.getDate() != null) {
			marshaller.startNode(Attributes.date.name());
			_date.toXml(o.getDate(), marshaller,context);
			marshaller.endNode();
		}
		
		if (o.getDataSetType() != null) {
			marshaller.startNode(Attributes.dataSetType.name());
			_dataSetType.toXml(o.getDataSetType(), marshaller,context);
			marshaller.endNode();
		}
		
		// The long values are written directly through LongTypeMarshaller.instance rather than
		// through _updateId, and only when the field is not marked null.
		if (!o.isUpdateIdNull()) {
			marshaller.startNode(Attributes.updateId.name());
			LongTypeMarshaller.instance.toXml(o.getUpdateId(),false, marshaller,context);
			marshaller.endNode();
		}
		
		if (!o.isPreviousUpdateIdNull()) {
			marshaller.startNode(Attributes.previousUpdateId.name());
			LongTypeMarshaller.instance.toXml(o.getPreviousUpdateId(),false, marshaller,context);
			marshaller.endNode();
		}

		if (o.getVersion() != null) {
			marshaller.startNode(Attributes.version.name());
			_version.toXml(o.getVersion(), marshaller,context);
			marshaller.endNode();
		}
		
		if (o.getFeatureType() != null) {
			marshaller.startNode(Attributes.featureType.name());
			_featureType.toXml(o.getFeatureType(), marshaller,context);
			marshaller.endNode();
		}
		
		if (o.getTemporality() != null) {
			marshaller.startNode(Attributes.temporality.name());
			_temporality.toXml(o.getTemporality(), marshaller,context);
			marshaller.endNode();
		}
		
		if (!o.isCountNull()) {
			marshaller.startNode(Attributes.count.name());
			IntTypeMarshaller.instance.toXml(o.getCount(),false, marshaller,context);
			marshaller.endNode();
		}
		
		if (o.getAiracIds() != null) {
			marshaller.startNode(Attributes.airacIds.name());
			_airacIds.toXml(o.getAiracIds(), marshaller,context);
			marshaller.endNode();
		}
		
		if (o.getAiracSeqs() != null) {
			marshaller.startNode(Attributes.airacSeqs.name());
			_airacSeqs.toXml(o.getAiracSeqs(), marshaller,context);
			marshaller.endNode();
		}
		
	}
	
	@Override
	public AIXMFile fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		// The superclass fromXml is not called. Every child node, including superclass ones, goes
		// through attributeFromXml, which falls back to super.attributeFromXml. The moveDown and
		// moveUp calls bracket each child so the reader returns to the parent before the next
		// hasMoreChildren check.
		AIXMFile o = new AIXMFile();
		while(unmarshaller.hasMoreChildren()) {
			unmarshaller.moveDown(); 
			attributeFromXml(o,unmarshaller,context);
			unmarshaller.moveUp();
		}
		return o;
	}
	
	protected boolean attributeFromXml(AIXMFile o, XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) {
		// b records whether some branch consumed the current node.
		boolean b = false;
		Enum<?> anEnum = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not in Attributes, in
			// which case anEnum stays null.
			anEnum = Attributes.valueOf(unmarshaller.getNodeName());
			switch (Attributes.class.cast(anEnum)) {
				case date: {
					o.setDate((Date) _date.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				case dataSetType: {
					o.setDataSetType((AIXMDataSetType) _dataSetType.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				case updateId: {
					o.setUpdateId(LongTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller,context));
					b = true;
					break;
				}
				case previousUpdateId: {
					o.setPreviousUpdateId(LongTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller,context));
					b = true;
					break;
				}
				case version: {
					o.setVersion((NMVersion) _version.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				case featureType: {
					o.setFeatureType((AIXMFeatureType) _featureType.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				case temporality: {
					o.setTemporality((AIXMTimeSliceKind) _temporality.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				case count: {
					o.setCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller,context));
					b = true;
					break;
				}
				case airacIds: {
					o.setAiracIds((Set) _airacIds.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				case airacSeqs: {
					o.setAiracSeqs((Set) _airacSeqs.fromXml( unmarshaller,context));
					b = true;
					break;
				}
				default: {
					break; // process superclass if don't know
				}
			}
		} catch (IllegalArgumentException e) {
			// A non-null anEnum means the name resolved and the exception came from parsing the
			// node's content, so it propagates. For example, an invalid value under temporality
			// rethrows, while a node named foo falls through to the superclass.
			if (anEnum != null) {
				throw e;
			}
			// unknown attribute name, left to the superclass
		}
		// default, process superclass attributes
		if (!b) b = super.attributeFromXml(o,unmarshaller,context);
		// A node that neither this class nor the superclass recognises aborts parsing with its
		// name in the message. As a result, whenever this method returns, it returns true.
		if (!b) throw new IllegalArgumentException("No attribute "+unmarshaller.getNodeName()+" in class AIXMFile");
		return b;
	}
}
