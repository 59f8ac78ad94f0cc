/*
 * Serialises CacheSnapshot, whose six long statistics may each be absent, in a binary and an XML
 * form. In binary, each field takes a fixed slot: a boolean presence flag, then the long only when
 * the flag is true. The slots go in the order count, totalSize, oldestAccess, newestAccess,
 * highestHit, lowestHit, and unmarshall reads them in that same order. In XML, each present field
 * becomes a child node named after its Attributes constant, and fromXml dispatches children by
 * name in any order. Only the binary path uses the attribute marshallers set up by initialise.
 */
package selveria.cfmu.cua.domain.marshaller.store.cache;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.store.cache.CacheSnapshot;

public class CacheSnapshotMarshaller extends ClassMarshaller {
    /**
     * Shared instance, created as neither abstract nor final. The protected constructor still lets
     * subclasses make their own.
     */
    public static final CacheSnapshotMarshaller instance = new CacheSnapshotMarshaller(CacheSnapshot.class, false, false);

    /**
     * Binary marshallers for the six fields, each wrapping LongTypeMarshaller. They stay null
     * until initialise runs, so marshall or unmarshall fails before then on any field whose flag
     * is true.
     */
    public AttributeMarshaller<Attributes>
        _count,
        _totalSize,
        _oldestAccess,
        _newestAccess,
        _highestHit,
        _lowestHit;

    /**
     * Each constant name is both an XML node name in toXml and a lookup key in attributeFromXml.
     * Renaming one therefore changes the XML format. The declaration order plays no part in the
     * binary layout, which is fixed by statement order in marshall and unmarshall.
     */
    public enum Attributes {
        count,
        totalSize,
        oldestAccess,
        newestAccess,
        highestHit,
        lowestHit
    }

    protected CacheSnapshotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<CacheSnapshot>)type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Base initialisation runs first, then each field gets its own marshaller instance.
        super.initialise();

        _count = new AttributeMarshaller(LongTypeMarshaller.instance);
        _totalSize = new AttributeMarshaller(LongTypeMarshaller.instance);
        _oldestAccess = new AttributeMarshaller(LongTypeMarshaller.instance);
        _newestAccess = new AttributeMarshaller(LongTypeMarshaller.instance);
        _highestHit = new AttributeMarshaller(LongTypeMarshaller.instance);
        _lowestHit = new AttributeMarshaller(LongTypeMarshaller.instance);
    }


    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        CacheSnapshot value = CacheSnapshot.class.cast(o);
		// Every field follows this pattern: write the flag, then write the value only when
		// present. Example: a snapshot with only count = 5 and lowestHit = 2 set is written as
		// true, 5, false, false, false, false, true, 2.
		boolean countNotNull = !value.isCountNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(countNotNull, stream, context);
		if (countNotNull) {
            _count.marshall(value.getCount(), stream, context);
        }
		boolean totalSizeNotNull = !value.isTotalSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(totalSizeNotNull, stream, context);
		if (totalSizeNotNull) {
            _totalSize.marshall(value.getTotalSize(), stream, context);
        }
		boolean oldestAccessNotNull = !value.isOldestAccessNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(oldestAccessNotNull, stream, context);
		if (oldestAccessNotNull) {
            _oldestAccess.marshall(value.getOldestAccess(), stream, context);
        }
		boolean newestAccessNotNull = !value.isNewestAccessNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(newestAccessNotNull, stream, context);
		if (newestAccessNotNull) {
            _newestAccess.marshall(value.getNewestAccess(), stream, context);
        }
		boolean highestHitNotNull = !value.isHighestHitNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(highestHitNotNull, stream, context);
		if (highestHitNotNull) {
            _highestHit.marshall(value.getHighestHit(), stream, context);
        }
		boolean lowestHitNotNull = !value.isLowestHitNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(lowestHitNotNull, stream, context);
		if (lowestHitNotNull) {
            _lowestHit.marshall(value.getLowestHit(), stream, context);
        }
    }

    @Override
    public CacheSnapshot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CacheSnapshot value = new CacheSnapshot();
        // The protected overload fills an instance it is handed, so the same field sequence can be
        // applied to an object created by the caller.
        unmarshall((CacheSnapshot)value, stream, context);
        return value;
    }


    protected void unmarshall(CacheSnapshot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Slots must be read in exactly the order marshall wrote them, because reading one out of
        // step shifts every later slot. A field whose flag is false gets no setter call and keeps
        // whatever the passed instance already holds.
        boolean countNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (countNotNull) {
            value.setCount(_count.unmarshallLong(stream, context));
        }
        boolean totalSizeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (totalSizeNotNull) {
            value.setTotalSize(_totalSize.unmarshallLong(stream, context));
        }
        boolean oldestAccessNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (oldestAccessNotNull) {
            value.setOldestAccess(_oldestAccess.unmarshallLong(stream, context));
        }
        boolean newestAccessNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (newestAccessNotNull) {
            value.setNewestAccess(_newestAccess.unmarshallLong(stream, context));
        }
        boolean highestHitNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (highestHitNotNull) {
            value.setHighestHit(_highestHit.unmarshallLong(stream, context));
        }
        boolean lowestHitNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (lowestHitNotNull) {
            value.setLowestHit(_lowestHit.unmarshallLong(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        CacheSnapshot value = CacheSnapshot.class.cast(o);
		// Absent fields produce no node. A snapshot with every field absent therefore yields an
		// element with no children.
		if (!value.isCountNull()) {
            stream.startNode(Attributes.count.name());
            LongTypeMarshaller.instance.toXml(value.getCount(), false, stream, context);
            stream.endNode();
        }
		if (!value.isTotalSizeNull()) {
            stream.startNode(Attributes.totalSize.name());
            LongTypeMarshaller.instance.toXml(value.getTotalSize(), false, stream, context);
            stream.endNode();
        }
		if (!value.isOldestAccessNull()) {
            stream.startNode(Attributes.oldestAccess.name());
            LongTypeMarshaller.instance.toXml(value.getOldestAccess(), false, stream, context);
            stream.endNode();
        }
		if (!value.isNewestAccessNull()) {
            stream.startNode(Attributes.newestAccess.name());
            LongTypeMarshaller.instance.toXml(value.getNewestAccess(), false, stream, context);
            stream.endNode();
        }
		if (!value.isHighestHitNull()) {
            stream.startNode(Attributes.highestHit.name());
            LongTypeMarshaller.instance.toXml(value.getHighestHit(), false, stream, context);
            stream.endNode();
        }
		if (!value.isLowestHitNull()) {
            stream.startNode(Attributes.lowestHit.name());
            LongTypeMarshaller.instance.toXml(value.getLowestHit(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public CacheSnapshot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CacheSnapshot value = new CacheSnapshot();
        // moveDown and moveUp stay paired so the cursor returns to this element before the next
        // sibling is checked. A field with no child node gets no setter call. A name that appears
        // twice calls its setter twice.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * Returns true whenever it returns normally. A node name that is no Attributes constant makes
     * valueOf throw. That exception is caught and replaced by the message below.
     */
    protected boolean attributeFromXml(CacheSnapshot value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // On reaching the check below, result is false only when valueOf rejected the node name,
        // because every constant has a case that sets it to true.
        boolean result = false;
        // Stays null only if valueOf throws. The catch block relies on this to tell a bad node
        // name apart from a failure while reading a known field's value.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case count:
                    value.setCount(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case totalSize:
                    value.setTotalSize(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case oldestAccess:
                    value.setOldestAccess(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case newestAccess:
                    value.setNewestAccess(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case highestHit:
                    value.setHighestHit(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case lowestHit:
                    value.setLowestHit(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised after the name matched is rethrown unchanged, and
            // so is its subclass NumberFormatException. Such a failure is not reported as an
            // unknown attribute.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // Example: a child node named size ends here with the message No attribute size in
            // class CacheSnapshot.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CacheSnapshot");
        }
        return result;
    }

}
