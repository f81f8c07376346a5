/*
 * Reads and writes chat history records as JSON documents and lists the chat files stored in the
 * root folder's ai directory. parseSession turns a file's text into a ChatHistoryRecord and fills
 * in defaults for missing fields, and toJson writes the same field names back, so a saved record
 * parses again. toSummary builds a lowercase search document from a record. readText loads a
 * document's text through the content resolver, and listChatFiles finds the .json entries either
 * by listing DocumentFile children or by one DocumentsContract query. Each step returns null or an
 * empty list on failure and does not throw.
 */
package app.chat.history;

import app.chat.persona.PersonaPresetParser;
import app.codex.TranscriptItem;
import app.chat.transcript.TranscriptLine;
import app.chat.ui.CharUtils;
import app.chat.ui.FtwRootHelper;
import app.chat.ChatGptMessageUi;
import app.chat.ChatGptPersona;
import app.chat.MessageRole;
import app.chat.PersonaPreset;
import app.chat.ToolCallStatus;
import app.habit.ItemComparator;
import app.text.StringMatchUtils;
import app.text.StringUtils;
import app.text.TextCharsets;
import app.util.ArrayUtils;
import app.util.CollectionSizeKt;
import app.util.CollectionUtils;
import app.util.EmptyLists;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repository for chat history files in the `ai/` directory of the app's root folder.
 *
 * Storage format:
 *  - One JSON file per chat
 *  - Filename: `ai/<id>.json`
 *  - Uses the Storage Access Framework
 */
public final class ChatHistoryRepo {

	public final Application application;
	public final Object lock = new Object();

	/**
	 * Volatile, so a list assigned on one thread is visible to readers on other threads without
	 * holding the lock.
	 */
	public volatile List<SearchDoc> cachedChats = null;
	public final ConcurrentHashMap<String, ChatHistoryMeta> sessionCache = new ConcurrentHashMap<>();
	public final ConcurrentHashMap<String, SearchDoc> summaryCache = new ConcurrentHashMap<>();

	public ChatHistoryRepo(Application context) {
		this.application = context;
	}

	@Nullable
	public static ChatHistoryRecord parseSession(ChatHistoryRepo x, String raw) {
		JSONObject obj;
		try {
			// Text that is not valid JSON yields null rather than an exception, so one damaged
			// file does not stop a caller that loads many.
			obj = new JSONObject(raw);
		} catch (Throwable ignored) {
			return null;
		}
		String id = obj.optString("id");
		// A record needs a non-blank id; optString gives "" when the key is missing, and that is
		// rejected here.
		if (StringUtils.isNullOrBlank(id)) return null;

		JSONArray transcriptArr = obj.optJSONArray("transcript");
		if (transcriptArr == null) transcriptArr = new JSONArray();
		List<TranscriptLine> transcript = new ArrayList<>(transcriptArr.length());
		for (int i = 0; i < transcriptArr.length(); i++) {
			JSONObject item = transcriptArr.optJSONObject(i);
			// Entries that are not objects are skipped, and each kept object is stored as its JSON
			// string.
			if (item == null) continue;
			transcript.add(new TranscriptLine(item.toString()));
		}

		JSONArray messagesArr = obj.optJSONArray("messages");
		if (messagesArr == null) messagesArr = new JSONArray();
		ArrayList<ChatGptMessageUi> messages = new ArrayList<>(messagesArr.length());
		for (int i = 0; i < messagesArr.length(); i++) {
			JSONObject item = messagesArr.optJSONObject(i);
			if (item == null) continue;
			MessageRole role;
			try {
				// An unknown or missing role string makes valueOf throw, and the message is
				// dropped at the next check.
				role = MessageRole.valueOf(item.optString("role"));
			} catch (Throwable ignored) {
				role = null;
			}
			if (role == null) continue;
			// Message ids are not stored in the file, so each parse gives every message a fresh
			// random id; ids are not stable across loads.
			String msgId = UUID.randomUUID().toString();
			String text = item.optString("text");
			String toolName = item.optString("toolName");
			if (StringUtils.isNullOrBlank(toolName)) toolName = null;
			String statusRaw = item.optString("toolStatus");
			ToolCallStatus toolStatus = null;
			if (!StringUtils.isNullOrBlank(statusRaw)) {
				ToolCallStatus parsed;
				try {
					// An unrecognised tool status becomes null, but the message itself is still
					// kept.
					parsed = ToolCallStatus.valueOf(statusRaw);
				} catch (Throwable ignored) {
					parsed = null;
				}
				toolStatus = parsed;
			}
			messages.add(new ChatGptMessageUi(msgId, role, text, toolName, toolStatus, 72));
		}

		String title = obj.optString("title");
		// Missing timestamps read as 0.
		long createdAt = obj.optLong("createdAt");
		long updatedAt = obj.optLong("updatedAt");

		String model = obj.optString("model");
		String reasoningEffort = obj.optString("reasoningEffort");
		if (StringUtils.isNullOrBlank(reasoningEffort)) reasoningEffort = "medium";

		ChatGptPersona persona;
		JSONObject personaObj = obj.optJSONObject("persona");
		if (personaObj == null) {
			// With no persona object the default persona is used. With one, any missing botName or
			// preset falls back to the same defaults and the result is normalized.
			persona = new ChatGptPersona("Ponshi", PersonaPreset.PONSHI, "", "", 0);
		} else {
			String botName = personaObj.optString("botName", "Ponshi");
			PersonaPreset preset = PersonaPresetParser.parse(personaObj.optString("preset", "ponshi"));
			String custom = personaObj.optString("customInstructions");
			String userName = personaObj.optString("userName");
			int birthYear = personaObj.optInt("birthYear", 0);
			persona = new ChatGptPersona(botName, preset, custom, userName, birthYear).normalized();
		}

		long promptStampedAtMs = obj.optLong("promptStampedAtMs", 0);
		// Keeps the window start within the transcript. For example, a stored 9 with 5 transcript
		// lines gives 5, and a stored -3 gives 0.
		int transcriptWindowStart = FtwRootHelper.clampInt(obj.optInt("transcriptWindowStart", 0), 0, transcript.size());

		return new ChatHistoryRecord(id, title, createdAt, updatedAt, model, reasoningEffort, persona, transcript, messages, promptStampedAtMs, transcriptWindowStart);
	}

	public static JSONObject toJson(ChatHistoryRepo x, ChatHistoryRecord record) throws JSONException {
		JSONArray transcript = new JSONArray();
		for (TranscriptItem item : record.transcript) transcript.put(item.toJson());

		JSONArray messages = new JSONArray();
		for (ChatGptMessageUi msg : record.messages) {
			JSONObject entry = new JSONObject();
			entry.put("role", msg.role.name());
			entry.put("text", msg.text);
			// The tool name and status keys are written only when set, which matches parseSession
			// treating a blank or missing value as null.
			if (msg.toolName != null) entry.put("toolName", msg.toolName);
			if (msg.toolStatus != null) entry.put("toolStatus", msg.toolStatus.name());
			messages.put(entry);
		}

		JSONObject root = new JSONObject();
		root.put("id", record.id);
		root.put("title", record.title);
		root.put("createdAt", record.createdAt);
		root.put("updatedAt", record.updatedAt);
		root.put("model", record.model);
		root.put("reasoningEffort", record.reasoningEffort);
		root.put("persona", record.persona.toJson());
		root.put("promptStampedAtMs", record.promptStampedAtMs);
		root.put("transcriptWindowStart", record.transcriptWindowStart);
		root.put("transcript", transcript);
		root.put("messages", messages);
		return root;
	}

	public static SearchDoc toSummary(ChatHistoryRepo x, ChatHistoryRecord record) {
		// The title comes first and each user or assistant message is added on a new line, so tool
		// and other roles are not searchable. For example, title "Trip" with user text "Hello"
		// gives "trip\nhello".
		StringBuilder searchable = new StringBuilder(record.title);
		for (ChatGptMessageUi msg : record.messages) {
			if (msg.role != MessageRole.USER && msg.role != MessageRole.ASSISTANT) continue;
			searchable.append('\n').append(msg.text);
		}
		return new SearchDoc(
			record.updatedAt,
			record.id,
			record.title,
			searchable.toString().toLowerCase(Locale.ROOT)
		);
	}

	@Nullable
	public String readText(Uri uri) {
		try {
			// Any failure, including a missing document or a null stream, returns null. Closing
			// the reader also closes the stream.
			InputStream is = application.getContentResolver().openInputStream(uri);
			if (is == null) return null;
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, TextCharsets.UTF_8), 8192)) {
				return CharUtils.readAll(reader);
			}
		} catch (Throwable ignored) {
			return null;
		}
	}

	@NonNull
	public List<FileEntry> listChatFiles() {
		DocumentFile root = FtwRootHelper.getRootFile(application);
		DocumentFile aiDir = root != null ? root.findFile("ai") : null;
		// With no root folder, or no ai directory in it, an empty list is returned.
		if (aiDir == null || !aiDir.isDirectory()) return EmptyLists.EMPTY;

		// The returned set is not used.
		ArrayUtils.setOf(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
		SharedPreferences prefs = application.getSharedPreferences("com.example.ftw", 0);
		String storedTreeUri = String.valueOf(prefs.getString("MONEY_LOG_DIRECTORY_URI", ""));
		// With no stored tree URI, the method lists the directory with DocumentFile and keeps only
		// files whose names end in .json.
		if (StringUtils.isNullOrBlank(storedTreeUri)) {
			List<DocumentFile> all = new ArrayList<DocumentFile>();
			for (DocumentFile f : aiDir.listFiles()) {
				if (!f.isFile()) continue;
				String name = f.getName();
				if (name == null) continue;
				if (StringMatchUtils.endsWith(name, ".json")) all.add(f);
			}

			List<FileEntry> saved = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(all, 10));
			for (DocumentFile file : all) {
				String name = file.getName();
				String id = StringUtils.removeSuffix(name == null ? "" : name, ".json");
				// The id is the file name without its .json suffix. The modification time is kept
				// at 0 or above.
				saved.add(new FileEntry(id, file.getUri(), Math.max(0, file.lastModified())));
			}
			return CollectionUtils.sortedWith(saved, new ItemComparator(16));
		}

		Uri treeUri = Uri.parse(storedTreeUri);
		Uri children;
		try {
			// getDocumentId throws if the ai directory's URI is not a document URI; that case
			// gives an empty list.
			children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(aiDir.getUri()));
		} catch (Throwable ignored) {
			children = null;
		}
		if (children == null) return EmptyLists.EMPTY;

		List<FileEntry> saved = new ArrayList<>();
		// A single query returns the id, name and modification time of every child. DocumentFile
		// getters, by contrast, make one provider query per call.
		try (Cursor cursor = application.getContentResolver().query(
			children,
			new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_LAST_MODIFIED},
			null,
			null,
			null
		)) {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					// Columns are read by position, so these indexes must follow the order of the
					// projection above.
					String docId = cursor.getString(0);
					if (docId == null) continue;

					String displayName = cursor.getString(1);
					if (displayName == null) continue;
					if (!StringMatchUtils.endsWith(displayName, ".json")) continue;

					// A missing modification time is treated as 0.
					long lastModified = cursor.isNull(2) ? 0 : cursor.getLong(2);

					String id = StringUtils.removeSuffix(displayName, ".json");

					Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
					saved.add(new FileEntry(id, docUri, lastModified));
				}
			}
		} catch (Throwable throwable) {
			// A failed query is logged, and whatever entries were collected before the failure are
			// still sorted and returned.
			Log.w("ChatHistoryRepo", "Failed to list ai/ directory", throwable);
		}
		return CollectionUtils.sortedWith(saved, new ItemComparator(17));
	}

}
